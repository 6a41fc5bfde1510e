/*
 * Confirm callback for the lead-see dialog. It reaches the backup fragment through its owning
 * BackupItemClickListener and starts lead-see for the row captured at construction.
 */
package unnamed;

import com.meltelix.agent.common.utils.DialogInterfaceListener;
import com.meltelix.agent.model.passenger.NewHouseBackupModel;

class LeadSeeConfirmListener2 extends DialogInterfaceListener {
    final BackupItemClickListener owner;
    final NewHouseBackupModel model;

    LeadSeeConfirmListener2(BackupItemClickListener backupItemClickListener,
                            NewHouseBackupModel mineBackupModel) {
        owner = backupItemClickListener;
        model = mineBackupModel;
    }

    @Override
    public void confirmListener() {
        owner.fragment.startLeadSee(model);
    }
}
