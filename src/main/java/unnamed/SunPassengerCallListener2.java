/*
 * Handles the reply to a call request from the passenger list. A successful reply dials the
 * returned transfer number and reloads the list, keeping the stored area filter when a district id
 * is set. A status error that carries data is routed by its status code. One code opens a recharge
 * dialog, two others show the server message in a dialog, and any other code still dials the
 * returned number.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.passenger.PassengerUtils;
import com.meltelix.agent.business.passenger.SunPassengerFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.utils.PhoneUtil;
import com.meltelix.agent.model.passenger.passengerResponse.SunPassengeCallResponse;

public class SunPassengerCallListener2 extends DefaultNetworkListener {

    final SunPassengerFragment fragment;

    public SunPassengerCallListener2(SunPassengerFragment sunPassengerFragment,
                                     FragmentActivity activity) {
        super(activity);
        fragment = sunPassengerFragment;
    }

    @Override
    public void onSuccess(Object obj) {
        SunPassengeCallResponse response = (SunPassengeCallResponse) obj;
        handleCallSuccess(response);
    }

    @Override
    public void onStatusError(Object obj) {
        SunPassengeCallResponse response = (SunPassengeCallResponse) obj;
        handleCallError(response);
    }

    public void handleCallSuccess(SunPassengeCallResponse response) {
        // A null or unsuccessful reply ends here without dialing or reloading.
        if (response == null || !response.succeeded()) {
            return;
        }
        PhoneUtil.phoneCall(fragment.getActivity(), response.data.transPhone);
        // When sunPid is 0, both ids are sent as 0 and only the customer type filter is kept.
        if (PassengerUtils.sunPid != 0) {
            fragment.sendRefreshService(PassengerUtils.sunPid,
                    PassengerUtils.sunId, PassengerUtils.sunCustomerType);
        } else {
            fragment.sendRefreshService(0, 0, PassengerUtils.sunCustomerType);
        }
    }

    public void handleCallError(SunPassengeCallResponse response) {
        // Without data there is no transfer number for the default branch, so the error is dropped
        // with no message.
        if (response == null || null == response.data) {
            return;
        }
        switch (response.getStatus()) {
            case 19000003:
                // Confirming this dialog calls go2BuyCoin through RechargeDialogListener.
                fragment.showDialog("您的悟空币不足，请先充值！", "去充值", "我知道了",
                        new RechargeDialogListener(this));
                break;
            case 12000021:
                fragment.showDialog(response.getMessage(), "知道了");
                break;
            case 23000001:
                fragment.showDialog(response.getMessage(), "知道了");
                break;
            default:
                // Any status code not listed above still places the call, using the number from
                // the error reply.
                PhoneUtil.phoneCall(fragment.getActivity(), response.data.transPhone);
        }
    }
}
