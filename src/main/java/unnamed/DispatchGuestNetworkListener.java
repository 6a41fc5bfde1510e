/*
 * Handles the reply to a guest dispatch request on the dispatch-guest screen. A succeeded reply
 * opens a chat when it carries a chat id, or otherwise places a phone call when it carries a
 * mobile number; either way, it removes the pending order with the flag false. If the reply has
 * neither, the order is removed with true and a data-error toast is shown. Failures, verify errors
 * and status errors reset the stored dispatch process time to 0 and remove the order with true.
 * The exception is status 21000001, which shows a dialog and leaves the removal to that dialog's
 * confirm button.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.business.im.ui.DispatchGuestFragment;
import com.meltelix.agent.business.im.utils.ImCommonUtil;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.preferences.AppPreference;
import com.meltelix.agent.common.utils.PhoneUtil;
import com.meltelix.agent.model.im.DispatchGuestResponse;
import com.meltelix.framework.network.LFNetworkError;

public class DispatchGuestNetworkListener extends DefaultNetworkListener {
    final DispatchGuestFragment fragment;

    public DispatchGuestNetworkListener(DispatchGuestFragment dispatchGuestFragment, FragmentActivity activity) {
        super(activity);
        this.fragment=dispatchGuestFragment;
    }

    @Override
    public void onStatusError(Object data) {
        handleDispatchStatusError((DispatchGuestResponse) data);
    }

    @Override
    public void onSuccess(Object data) {
        handleDispatchResponse((DispatchGuestResponse) data);
    }

    public void handleDispatchResponse(DispatchGuestResponse response) {
        // A reply that is not succeeded, or that has no data, does nothing here. The pending order
        // and the process time stay as they were.
        if (response.succeeded() && response.data != null) {
            // An empty chat id string falls through to the mobile branch, and an empty mobile
            // falls through to the error branch.
            if (response.data.guestHxId != null&& !TextUtils.isEmpty(response.data.guestHxId)) {
                fragment. deleteAppointOrderId(fragment. dispatchGuest.chatId,false);
                ImCommonUtil.autoReplyMesage(fragment.getActivity(), response.data.guestHxId, R.string.confirm_appoint_content3);
                fragment.showChat(response.data.guestHxId);
            } else if (response.data.guestMobile != null && !TextUtils.isEmpty(response.data.guestMobile)) {
                fragment. deleteAppointOrderId(fragment. dispatchGuest.chatId,false);
                PhoneUtil.phoneCall(fragment.getActivity(), response.data.guestMobile);
            }else{
                fragment. deleteAppointOrderId(fragment. dispatchGuest.chatId,true);
                TT.showToast("数据错误");
            }
        }
    }

    @Override
    public void onFail(LFNetworkError error) {
        fragment.deleteAppointOrderId(fragment.dispatchGuest.chatId,true);
        // The order is removed and the time reset before the base failure handling runs.
        AppPreference.setDispatchProcessTime(fragment.getActivity(), 0);
        super.onFail(error);
    }

    public void handleDispatchStatusError(DispatchGuestResponse response) {
        // 21000001: the guest has already been taken by another agent
        if (response.getStatus() == 21000001) {
            // response.data must be non-null for this status.
            String dispatchGuestContent = response.data.content;
            if (dispatchGuestContent != null && dispatchGuestContent.contains("经纪人")) {
                // Splits the text after the first marker. For content A经纪人B, the marker starts at
                // index 1, so i is 4 and the text becomes A经纪人, a newline, then B.
                int i = dispatchGuestContent.indexOf("经纪人") + 3;
                String startString = dispatchGuestContent.substring(0, i);
                String endString = dispatchGuestContent.substring(i, dispatchGuestContent.length());
                dispatchGuestContent = startString + "\n" + endString;
            }
            // For this status, the order is removed by the dialog's confirm callback rather than
            // here.
            fragment. showUncancleDialog("来晚了", dispatchGuestContent, "知道了", "", new DispatchGuestUncancelDialogListener(this));
        } else {
            super.onStatusError(response);
            fragment. deleteAppointOrderId(fragment. dispatchGuest.chatId,true);
        }
        // The process time is reset for every status error, including 21000001.
        AppPreference.setDispatchProcessTime(fragment.getActivity(), 0);
    }

    @Override
    public void onVerifyError(int status, String text) {
        fragment. deleteAppointOrderId(fragment. dispatchGuest.chatId,true);
        AppPreference.setDispatchProcessTime(fragment.getActivity(),0);
        super.onVerifyError(status, text);
    }
}
