package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.login.BecomeVipFragment;

/**
 * Passes results from a child page back through the VIP fragment.
 */
public class BecomeVipSelectListener implements SelectListener {
    final BecomeVipFragment fragment;

    public BecomeVipSelectListener(BecomeVipFragment fragment) {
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
