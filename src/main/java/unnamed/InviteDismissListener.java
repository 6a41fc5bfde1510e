/*
 * Network callback for refusing a group invite from a chat row. Each of the four result paths
 * closes the row's loading dialog through one helper, and a status error also shows the server's
 * message as a toast; progress updates are ignored.
 */
package unnamed;

import com.caldetro.widget2.TT;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.im.widget.chatrow.EaseChatRowInvite;
import com.meltelix.agent.common.network.LFNetworkListener;
import com.meltelix.framework.network.LFNetworkError;

/**
 * Result of refusing a group invite: the row already marked the invite handled; every outcome closes the row's loading dialog.
 */
public class InviteDismissListener implements LFNetworkListener<LFBaseResponse> {
    final EaseChatRowInvite row;

    public InviteDismissListener(EaseChatRowInvite row) {
        this.row = row;
    }

    /**
     * Checks for null and isShowing first, so it does nothing when no dialog was created or it was
     * already closed.
     */
    private void dismissLoading() {
        if (row.loadingDialog != null && row.loadingDialog.isShowing()) {
            row.loadingDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(LFBaseResponse response) {
        dismissLoading();
    }

    @Override
    public void onStatusError(LFBaseResponse response) {
        dismissLoading();
        // The response must be non-null here, because its message is read for the toast.
        TT.showToast(row.getContext(), response.getMessage());
    }

    @Override
    public void onFail(LFNetworkError error) {
        // Network failures and verify errors close the dialog silently, with no toast.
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
