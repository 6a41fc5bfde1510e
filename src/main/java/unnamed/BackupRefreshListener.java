/*
 * Network listener that makes the backup fragment fetch its data again via getData after any
 * successful response; the response object itself is not read.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.passenger.backup.BaseBackupFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

public class BackupRefreshListener extends DefaultNetworkListener {

    final BaseBackupFragment fragment;

    public BackupRefreshListener(BaseBackupFragment baseBackupFragment, FragmentActivity activity) {
        super(activity);
        fragment = baseBackupFragment;
    }

    @Override
    public void onSuccess(Object obj) {
        fragment.getData();
    }
}
