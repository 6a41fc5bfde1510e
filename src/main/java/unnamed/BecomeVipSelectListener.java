package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.base.ui.LFFragment;

/**
 * Passes results from a child page (VIP, team leader) back through the page that opened it.
 */
public class BecomeVipSelectListener implements SelectListener {
    final LFFragment fragment;

    public BecomeVipSelectListener(LFFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object result) {
        // The result is passed on unchanged, null included.
        fragment.notifySelect(result);
    }

    @Override
    public void onDismiss() {

    }
}
