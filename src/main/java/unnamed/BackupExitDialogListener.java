/*
 * Dialog callback for the backup fragment: confirming closes the fragment through removeSelf, and
 * the other dialog buttons keep the base class behaviour.
 */
package unnamed;

import com.meltelix.agent.business.house.newhouse.AddNewHouseBackupFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class BackupExitDialogListener extends DialogInterfaceListener {
    final AddNewHouseBackupFragment fragment;

    public BackupExitDialogListener(AddNewHouseBackupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void confirmListener() {
        fragment.removeSelf();
    }
}
