/*
 * Dialog callbacks for cancelling a cooperation service from the invitation-code screen:
 * confirming sends the cancel request for the captured service id and then records a click
 * analytics event, while cancelling does nothing.
 */
package unnamed;

import com.meltelix.agent.R;
import com.meltelix.agent.business.mine.invitationcode.InvitationCodeFragment;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class CancelServiceDialogListener extends DialogInterfaceListener {
    final InvitationCodeFragment fragment;
    /**
     * Fixed at construction, so one listener instance serves exactly one service.
     */
    final int serviceId;

    public CancelServiceDialogListener(InvitationCodeFragment fragment, int serviceId) {
        this.fragment = fragment;
        this.serviceId = serviceId;
    }
    @Override
    public void confirmListener() {
        //取消服务
        fragment.sendCancelCooperationService(serviceId);
        AnalyticsOps.addClickEvent(R.string.我的邀请码_取消合作点击);
    }

    @Override
    public void cancelListener() {
    }
}
