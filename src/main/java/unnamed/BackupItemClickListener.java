/*
 * Routes row actions from the new-house backup list to BaseBackupFragment. Viewing the QR code
 * sends a request at once, and starting a lead-see first asks for confirmation. Call and message
 * store the tapped row and an action type before opening the phone input.
 */
package unnamed;

import com.meltelix.agent.business.passenger.adapter.NewHouseBackupAdapter;
import com.meltelix.agent.business.passenger.backup.BaseBackupFragment;
import com.meltelix.agent.model.passenger.NewHouseBackupModel;

public class BackupItemClickListener implements
        NewHouseBackupAdapter.MineBackupListItemClickInterface {

    final BaseBackupFragment fragment;

    public BackupItemClickListener(BaseBackupFragment baseBackupFragment) {
        fragment = baseBackupFragment;
    }

    @Override
    public void clickViewErWeiMa(NewHouseBackupModel mineBackupModel) {

        fragment.erWeiMaRequest(mineBackupModel);

    }

    @Override
    public void clickStartLeadSee(final NewHouseBackupModel mineBackupModel) {
        // The request runs only if the user confirms; LeadSeeConfirmListener2 carries this
        // listener and the row, so its confirm callback can call startLeadSee.
        fragment.showDialog("确定要发起带看吗?", "确定", "取消", new LeadSeeConfirmListener2(this, mineBackupModel));
    }

    @Override
    public void clickCall(NewHouseBackupModel mineBackupModel) {
        fragment.mSelectModel = mineBackupModel;
        // actionType 2 marks a call and 1 marks a message; mSelectModel and actionType are set
        // before showInputPhone, so the fragment's state matches the tapped row when the input
        // opens.
        fragment.actionType = 2;
        fragment.showInputPhone();
    }

    @Override
    public void clickMessage(NewHouseBackupModel mineBackupModel) {
        fragment.mSelectModel = mineBackupModel;
        fragment.actionType = 1;
        fragment.showInputPhone();
    }
}
