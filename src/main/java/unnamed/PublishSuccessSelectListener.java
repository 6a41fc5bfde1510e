package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.operating.PublishHouseSuccessFragment;

/**
 * Passes what the opened house detail hands back on to the publish steps, closing the success
 * page.
 */
public class PublishSuccessSelectListener implements SelectListener {
    final PublishHouseSuccessFragment fragment;

    public PublishSuccessSelectListener(PublishHouseSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object o) {
        // Any object the detail hands back is passed on unchanged.
        fragment.notifySelect(o);
    }

    /**
     * Dismissing passes nothing on; only a selection reaches notifySelect().
     */
    @Override
    public void onDismiss() {
    }
}
