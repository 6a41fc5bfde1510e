/*
 * Wires the title bar of CustomerFollowUpFragment. The back button removes the fragment, and the
 * right-hand text calls submit.
 */
package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.passenger.CustomerFollowUpFragment;

public  class CustomerFollowUpTitleClickListener implements LFTitleView.TitleViewClickListener {
    final CustomerFollowUpFragment fragment;

    public CustomerFollowUpTitleClickListener(CustomerFollowUpFragment target) {
        fragment = target;
    }

    @Override
    public void backClick() {
        fragment.removeSelf();
    }
    @Override
    public void rightTxtClick() {
        fragment.submit();
    }
}
