/*
 * Handles the server reply to grabbing a chat on the appointment confirmation screen. A succeeded
 * reply sends an automatic reply to the guest. It then either opens the chat or shows the
 * appointment result, depending on isPay and on whether the balance covers the price. Succeeded
 * replies, network failures, status errors and verify errors all remove the fragment's pending
 * appointment order id for the current chat. A reply that is not succeeded only shows a dialog
 * with its message.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.im.ui.ConfirmAppointFragment;
import com.meltelix.agent.business.im.utils.ImCommonUtil;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.im.CatchChatResponse;
import com.meltelix.framework.network.LFNetworkError;

public class ConfirmAppointChatNetworkListener extends DefaultNetworkListener {
    final ConfirmAppointFragment fragment;

    public ConfirmAppointChatNetworkListener(ConfirmAppointFragment confirmAppointFragment, FragmentActivity activity) {
        super(activity);
        this.fragment = confirmAppointFragment;
    }

    @Override
    public void onStatusError(Object data) {
        handleChatStatusError((CatchChatResponse) data);
    }

    @Override
    public void onSuccess(Object data) {
        handleChatResponse((CatchChatResponse) data);
    }

    public void handleChatResponse(CatchChatResponse response) {
        // The reply is dropped if the fragment is detached or its activity is finishing, so no UI
        // or order state is touched then.
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) return;
        if (response.succeeded()) {
            ImCommonUtil.autoReplyMesage(fragment.getActivity(), response.data.guestHxId);
            // When isPay is 1, a toast shows the price divided by 100, and the chat opens only
            // when balance is at least price. For example, a balance of 200 against a price of 300
            // shows the appointment result instead. Any other isPay value goes straight to the
            // result.
            if (response.data.isPay == 1) {
                String snatchNumber = "抢单成功消耗" + response.data.price / 100 + "悟空币";
                fragment.showCustomToast(snatchNumber);
                if (response.data.balance < response.data.price) {
                    fragment.showAppointResult(response.data);
                } else {
                    fragment. showChat(response.data.guestHxId);
                }
            } else {
                fragment.showAppointResult(response.data);
            }
            // The order id is removed only after the UI step, and the message list is refreshed
            // afterwards.
            fragment. deleteAppointOrderId(fragment. micro.chatId);
            fragment. updateMessage();
        } else {
            fragment.showDialog(response.getMessage());
        }
    }

    @Override
    public void onFail(LFNetworkError error) {
        // Order cleanup runs before the default failure handling in each error callback.
        fragment. deleteAppointOrderId(fragment. micro.chatId);
        super.onFail(error);
    }

    public void handleChatStatusError(CatchChatResponse response) {
        fragment. deleteAppointOrderId(fragment. micro.chatId);
        super.onStatusError(response);
    }

    @Override
    public void onVerifyError(int status, String text) {
        fragment. deleteAppointOrderId(fragment. micro.chatId);
        super.onVerifyError(status, text);
    }
}
