package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.house.operating.PublishHouseSuccessFragment;

/**
 * Back in the title bar closes the success page and, through the select listeners, the publish
 * steps under it; the right button does nothing.
 */
public class PublishSuccessTitleListener implements LFTitleView.TitleViewClickListener {
    final PublishHouseSuccessFragment fragment;

    public PublishSuccessTitleListener(PublishHouseSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void backClick() {
        // Back sends null through the same path as a selection, so the listeners close without a
        // chosen value.
        fragment.notifySelect(null);
    }

    @Override
    public void rightTxtClick() {

    }
}
