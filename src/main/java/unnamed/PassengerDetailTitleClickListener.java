/*
 * Handles the detail page title bar. The back button reports null through notifySelect, and the
 * right-hand text logs a follow-up event and opens a CustomerFollowUpFragment for the current
 * customer.
 */
package unnamed;

import android.os.Bundle;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.passenger.CustomerFollowUpFragment;
import com.meltelix.agent.business.passenger.PassengerDetailTabFragment;
import com.meltelix.agent.business.passenger.PassengerEventUtils;
import com.meltelix.framework.util.GeneratedClassUtil;

public class PassengerDetailTitleClickListener implements LFTitleView.TitleViewClickListener {
    final PassengerDetailTabFragment fragment;

    public PassengerDetailTitleClickListener(PassengerDetailTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void backClick() {
        fragment.notifySelect(null);
    }

    @Override
    public void rightTxtClick() {
        // 埋点
        PassengerEventUtils.addFollowUp(fragment.mCurrentDetailEntity.getId());
        Bundle extra = new Bundle();
        // The int mCustomerId is widened and stored as a long under the key customerId, then
        // handed to the new fragment as its arguments.
        extra.putLong("customerId", fragment.mCustomerId);
        CustomerFollowUpFragment detailTabFragment = GeneratedClassUtil.getInstance(CustomerFollowUpFragment.class);
        detailTabFragment.setArguments(extra);
        fragment.addFragment(detailTabFragment);
    }

}
