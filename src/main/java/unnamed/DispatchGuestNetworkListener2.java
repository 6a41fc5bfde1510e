/*
 * Handles the response to a dispatch-guest request in DispatchGuestFragment. On success it sends
 * an auto-reply to the guest's Hyphenate id, then branches on isPay and balance to show a result
 * screen or open the chat. Success paths call deleteAppointOrderId with false. Network failure,
 * status error, verify error and the error dialog's confirm pass true instead.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.im.ui.DispatchGuestFragment;
import com.meltelix.agent.business.im.utils.ImCommonUtil;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.im.CatchChatResponse;
import com.meltelix.framework.network.LFNetworkError;

public class DispatchGuestNetworkListener2 extends DefaultNetworkListener {

    final DispatchGuestFragment fragment;

    public DispatchGuestNetworkListener2(DispatchGuestFragment fragment, FragmentActivity mContext) {
        super(mContext);
        this.fragment = fragment;
    }

    @Override
    public void onStatusError(Object object) {
        handleStatusFailure((CatchChatResponse) object);
    }

    @Override
    public void onSuccess(Object object) {
        handleChatResponse((CatchChatResponse) object);
    }

    public void handleChatResponse(CatchChatResponse catchChatResponse) {
        // A detached or finishing fragment drops the response, so this path removes no order id.
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        if (catchChatResponse.succeeded()) {
            ImCommonUtil.autoReplyMesage(fragment.getActivity(), catchChatResponse.data.guestHxId);
            // For isPay == 1, a toast first shows price divided by 100. Then a balance below the
            // price shows the result screen, otherwise the chat with guestHxId opens. For example,
            // balance 50 and price 100 lead to showAppointResult.
            if (catchChatResponse.data.isPay == 1) {
                String tip = "抢单成功消耗" + catchChatResponse.data.price / 100 + "悟空币";
                fragment.showCustomToast(tip);
                if (catchChatResponse.data.balance < catchChatResponse.data.price) {
                    fragment.showAppointResult(catchChatResponse.data);
                    fragment.deleteAppointOrderId(fragment.dispatchGuest.chatId, false);
                } else {
                    // Here the id is removed before showChat, while the low-balance branch above
                    // shows the result first.
                    fragment.deleteAppointOrderId(fragment.dispatchGuest.chatId, false);
                    fragment.showChat(catchChatResponse.data.guestHxId);
                }
            } else {
                fragment.deleteAppointOrderId(fragment.dispatchGuest.chatId, false);
                fragment.showAppointResult(catchChatResponse.data);
            }
        } else {
            // A non-success response shows the server message with a single confirm label. The
            // order id is removed only when DispatchGuestConfirmListener's confirm runs.
            fragment.showUncancleDialog("", catchChatResponse.getMessage(), "确定", "", new DispatchGuestConfirmListener(this));
        }
    }

    @Override
    public void onFail(LFNetworkError error) {
        // Removes the id before handing off to the default failure handling.
        fragment.deleteAppointOrderId(fragment.dispatchGuest.chatId, true);
        super.onFail(error);
    }

    public void handleStatusFailure(CatchChatResponse catchChatResponse) {
        fragment.deleteAppointOrderId(fragment.dispatchGuest.chatId, true);
        // Calls super directly, because this class's own onStatusError routes back into this
        // method and would loop.
        super.onStatusError(catchChatResponse);
    }

    @Override
    public void onVerifyError(int code, String data) {
        fragment.deleteAppointOrderId(fragment.dispatchGuest.chatId, true);
        super.onVerifyError(code, data);
    }

}
