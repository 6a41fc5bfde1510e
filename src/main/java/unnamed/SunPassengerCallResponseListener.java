/*
 * Network callback for a call request on a public customer. It overrides only success and status
 * error; every other outcome is left to DefaultNetworkListener. The fragment supplies the dialogs
 * and the coin purchase page.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meltelix.agent.business.passenger.SunPassengerFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.utils.DialogInterfaceListener;
import com.meltelix.agent.common.utils.PhoneUtil;
import com.meltelix.agent.model.passenger.passengerResponse.SunPassengeCallResponse;

/**
 * Handles the call check for one public customer: dials the number the server gives, or prompts to
 * buy coins when the server says coins are short.
 */
public class SunPassengerCallResponseListener extends DefaultNetworkListener {
    final SunPassengerFragment fragment;

    public SunPassengerCallResponseListener(SunPassengerFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object obj) {
        SunPassengeCallResponse response = (SunPassengeCallResponse) obj;
        // Missing response, data or transfer number means no call is placed and no message is
        // shown.
        if (response != null && response.data != null && !TextUtils.isEmpty(response.data.transPhone)) {
            PhoneUtil.phoneCall(fragment.getActivity(), response.data.transPhone);
        }
    }

    @Override
    public void onStatusError(Object obj) {
        SunPassengeCallResponse response = (SunPassengeCallResponse) obj;
        // isWkCoinFlag is a boxed Integer, so it is null-checked before the comparison to avoid an
        // unboxing NullPointerException. A null flag, any value other than 1, or missing data
        // falls to the plain message dialog.
        if (response.data != null && response.data.isWkCoinFlag != null && response.data.isWkCoinFlag == 1) {
            // Only the confirm action is handled here, and it leads to buying coins.
            fragment.showDialog("您的悟空币不足，请先充值！", "去充值", "我知道了", new DialogInterfaceListener() {
                @Override
                public void confirmListener() {
                    fragment.go2BuyCoin();
                }
            });
        } else {
            fragment.showDialog(response.getMessage());
        }
    }
}
