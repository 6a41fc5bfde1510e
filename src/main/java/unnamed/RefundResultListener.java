/*
 * On a successful refund request, asks InvitationCodeFragment to reload its invitation-code data
 * and then shows a dialog saying the application succeeded and payment will arrive within one to
 * three working days. A response that did not succeed does nothing.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.mine.invitationcode.InvitationCodeFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.mine.Invitationcode.RefundResponse;

public class RefundResultListener extends DefaultNetworkListener {
    final InvitationCodeFragment fragment;

    public RefundResultListener(InvitationCodeFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        handleRefundResult((RefundResponse) response);
    }

    public void handleRefundResult(RefundResponse response) {
        if (response.succeeded()) {
            fragment.sendMyInvitationCodeService();
            //请求成功弹框
            fragment.showDialog("申请成功\n将在 1-3 个工作日内\n支付到您的账户");
        }
    }
}
