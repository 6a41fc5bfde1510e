/*
 * Handles the network reply to a backup report. A succeeded reply shows a fixed toast and ends the
 * selection with notifySelect(null). An error reply shows the server message, or a fixed fallback
 * text when there is none.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.house.newhouse.AddNewHouseBackupFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

public class BackupReportListener extends DefaultNetworkListener {
    final AddNewHouseBackupFragment fragment;

    public BackupReportListener(AddNewHouseBackupFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onStatusError(Object errorData) {
        // The error payload is cast straight to LFBaseResponse, so a payload of any other type
        // throws ClassCastException.
        handleBackupError((LFBaseResponse) errorData);
    }

    @Override
    public void onSuccess(Object respData) {
        handleBackupSuccess((LFBaseResponse) respData);
    }

    public void handleBackupSuccess(LFBaseResponse respData) {
        // A null reply, or one whose succeeded() is false, is dropped with no toast.
        if (respData != null) {
            if (respData.succeeded()) {
                fragment.showToast("报备成功");
                fragment.notifySelect(null);
            }
        }
    }

    public void handleBackupError(LFBaseResponse errorData) {
        // Falls back to the fixed text when the message is null or empty.
        fragment.showToast(TextUtils.isEmpty(errorData.getMessage()) ? "请求错误" : errorData.getMessage());
    }
}
