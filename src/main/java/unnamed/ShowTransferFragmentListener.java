/*
 * After a successful request, opens the customer-source transfer screen for the invited agent
 * whose id was given at construction. The new fragment gets a selection callback that reloads the
 * invitation-code data, and the agent id is passed as the int argument "invitedAgentId". It is
 * added through the invitation-code fragment's own FragmentManager.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.mine.invitationcode.HouseCustomerSourceTransferFragment;
import com.meltelix.agent.business.mine.invitationcode.InvitationCodeFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.framework.util.GeneratedClassUtil;

public class ShowTransferFragmentListener extends DefaultNetworkListener {
    final InvitationCodeFragment fragment;
    final int agentId;

    public ShowTransferFragmentListener(InvitationCodeFragment fragment, FragmentActivity activity, int agentId) {
        super(activity);
        this.fragment = fragment;
        this.agentId = agentId;
    }

    @Override
    public void onSuccess(Object response) {
        handleApplySuccess((LFBaseResponse) response);
    }

    public void handleApplySuccess(LFBaseResponse response) {
        //转移客源显示弹框显示
        if (response.succeeded()) {
            HouseCustomerSourceTransferFragment houseCustomerSourceTransferFragment = GeneratedClassUtil.getInstance(HouseCustomerSourceTransferFragment.class);
            // The callback holds this listener and reaches the invitation-code fragment through
            // its fragment field.
            houseCustomerSourceTransferFragment.setSelectListener(new SelectedCallbackListener(this));
            Bundle bundle = new Bundle();
            bundle.putInt("invitedAgentId", agentId);
            houseCustomerSourceTransferFragment.setArguments(bundle);
            LFFragmentManager.addFragment(fragment.getFragmentManager(), houseCustomerSourceTransferFragment);
        }
    }
}
