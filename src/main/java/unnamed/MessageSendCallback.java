package unnamed;

import com.hyphenate.EMCallBack;
import com.meltelix.agent.business.im.widget.chatrow.EaseChatRow;

/**
 * Status callback of a sent message: refreshes its row when the message succeeds or fails,
 * and shows the progress percentage while it is on its way.
 */
public class MessageSendCallback implements EMCallBack {
    final EaseChatRow row;

    public MessageSendCallback(EaseChatRow row) {
        this.row = row;
    }

    @Override
    public void onSuccess() {
        row.updateView();
    }

    @Override
    public void onError(int code, String error) {
        row.updateView();
    }

    @Override
    public void onProgress(final int progress, String status) {
        // Rows without a percentage view show no progress.
        if (row.percentageView != null) {
            // The callback can come on another thread, so the text is set through the row's post
            // on the UI thread.
            row.post(() -> row.percentageView.setText(progress + "%"));
        }
    }
}
