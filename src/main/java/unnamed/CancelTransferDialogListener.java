/*
 * Dialog callbacks for the customer-source transfer screen: confirming chooses not to transfer all
 * customer sources, sends the cancel-cooperation request and then logs a click event, while
 * cancelling does nothing.
 */
package unnamed;

import com.meltelix.agent.R;
import com.meltelix.agent.business.mine.invitationcode.HouseCustomerSourceTransferFragment;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class CancelTransferDialogListener extends DialogInterfaceListener {
    final HouseCustomerSourceTransferFragment fragment;

    public CancelTransferDialogListener(HouseCustomerSourceTransferFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void confirmListener() {
        //不转移所有客源情况
        fragment.sendCancelCooperationRequest();
        AnalyticsOps.addClickEvent(R.string.我的邀请码_点击不转移);
    }

    @Override
    public void cancelListener() {

    }
}
