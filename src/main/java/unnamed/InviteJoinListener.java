/*
 * Network callback for accepting a group invite from a chat row. Every result closes the loading
 * dialog, and a status error toasts the server's message; only success goes on to update the
 * invite message and open the group chat with the row's invite model.
 */
package unnamed;

import com.caldetro.widget2.TT;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.im.widget.chatrow.EaseChatRowInvite;
import com.meltelix.agent.common.network.LFNetworkListener;
import com.meltelix.framework.network.LFNetworkError;

/**
 * Result of accepting a group invite: on success the invite is marked handled and the group chat opens; every outcome closes the row's loading dialog.
 */
public class InviteJoinListener implements LFNetworkListener<LFBaseResponse> {
    final EaseChatRowInvite row;

    public InviteJoinListener(EaseChatRowInvite row) {
        this.row = row;
    }

    private void dismissLoading() {
        if (row.loadingDialog != null && row.loadingDialog.isShowing()) {
            row.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(LFBaseResponse response) {
        dismissLoading();
        // The dialog is closed before the message is updated and the chat opened; every other path
        // leaves the invite message as it was.
        row.updateMessage();
        row.goToChat(row.inviteMsgModel);
    }

    @Override
    public void onStatusError(LFBaseResponse response) {
        dismissLoading();
        // The message is read from the response, so a status error needs a non-null response.
        TT.showToast(row.getContext(), response.getMessage());
    }

    @Override
    public void onFail(LFNetworkError error) {
        dismissLoading();
    }

    @Override
    public void onVerifyError(int httpStatus, String body) {
        dismissLoading();
    }

    @Override
    public void onProgress(int progress) {
    }
}
