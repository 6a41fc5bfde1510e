package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.im.ui.DispatchGuestFragment;
import com.meltelix.agent.business.im.utils.ImCommonUtil;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.im.CatchChatResponse;
import com.meltelix.framework.network.LFNetworkError;

/**
 * Handles grabbing a potential customer from the dispatch popup. A paid grab the balance covers
 * opens the chat; otherwise the result page shows. The order leaves the queue on success; on an
 * error it is dropped and the queue goes on.
 */
public class CatchChatNetworkListener extends DefaultNetworkListener {
    final DispatchGuestFragment fragment;

    public CatchChatNetworkListener(DispatchGuestFragment dispatchGuestFragment, FragmentActivity activity) {
        super(activity);
        this.fragment = dispatchGuestFragment;
    }

    @Override
    public void onStatusError(Object data) {
        // The same drop as for network and verify failures, done before the default handling runs.
        fragment.deleteAppointOrderId(fragment.dispatchGuest.chatId, true);
        super.onStatusError(data);
    }

    @Override
    public void onSuccess(Object data) {
        handleChatResponse((CatchChatResponse) data);
    }

    public void handleChatResponse(CatchChatResponse response) {
        // If the screen is gone or finishing, nothing happens and the order is not removed.
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) return;
        if (response.succeeded()) {
            ImCommonUtil.autoReplyMesage(fragment.getActivity(), response.data.guestHxId);
            // Closed first: closing pops its back-stack entry and everything added after it.
            fragment.deleteAppointOrderId(fragment.dispatchGuest.chatId, false);
            if (response.data.isPay == 1) {
                // The price is divided by 100 for the toast, e.g. 500 shows as 5.
                fragment.showCustomToast("抢单成功消耗" + response.data.price / 100 + "悟空币");
                // A balance equal to the price counts as covered, so the chat opens.
                if (response.data.balance < response.data.price) {
                    fragment.showAppointResult(response.data);
                } else {
                    fragment.showChat(response.data.guestHxId);
                }
            } else {
                fragment.showAppointResult(response.data);
            }
        } else {
            // A reply that did not succeed shows its message but leaves the order in the queue.
            fragment.showDialog(response.getMessage());
        }
    }

    @Override
    public void onFail(LFNetworkError error) {
        // Network failures drop the order the same way so the queue goes on.
        fragment.deleteAppointOrderId(fragment.dispatchGuest.chatId, true);
        super.onFail(error);
    }

    @Override
    public void onVerifyError(int status, String text) {
        // Verify errors drop the order too before the default handling.
        fragment.deleteAppointOrderId(fragment.dispatchGuest.chatId, true);
        super.onVerifyError(status, text);
    }
}
