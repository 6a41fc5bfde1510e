/*
 * Handles the server reply to a lead-see request from the backup list. On success it toasts the
 * server message, or a default success text when that is empty, and calls afterView on the
 * fragment. Otherwise it toasts the server message or a default failure text.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.passenger.backup.BaseBackupFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

public class BackupLeadSeeListener extends DefaultNetworkListener {

    final BaseBackupFragment fragment;

    public BackupLeadSeeListener(BaseBackupFragment baseBackupFragment,
                                 FragmentActivity activity) {
        // The activity goes to DefaultNetworkListener's constructor; the fragment is kept for the
        // result callbacks.
        super(activity);
        fragment = baseBackupFragment;
    }

    @Override
    public void onSuccess(Object obj) {
        LFBaseResponse lfBaseResponse = (LFBaseResponse) obj;
        handleLeadSeeResult(lfBaseResponse);
    }

    public void handleLeadSeeResult(LFBaseResponse lfBaseResponse) {
        if (lfBaseResponse != null && lfBaseResponse.succeeded()) {
            fragment.showToast(TextUtils.isEmpty(lfBaseResponse.getMessage()) ? "发起带看成功" :
                    lfBaseResponse.getMessage());
            // afterView is called only on the success path.
            fragment.afterView();
        } else {
            fragment.showToast(TextUtils.isEmpty(lfBaseResponse.getMessage()) ? "请求失败" :
                    lfBaseResponse.getMessage());
        }
    }
}
