/*
 * Loads the estate picked on a selection screen into the backup form, then asks the fragment to
 * check the phone status for that sub-estate.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.newhouse.AddNewHouseBackupFragment;
import com.meltelix.agent.model.multiplex.LetterDataModel;

public class BackupHouseSelectListener implements SelectListener {
    final AddNewHouseBackupFragment fragment;

    public BackupHouseSelectListener(AddNewHouseBackupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object outData) {
        // Any result other than a LetterDataModel is ignored, including null, and the form is left
        // as it was.
        if (outData != null && outData instanceof LetterDataModel) {
            fragment.mHouseModel = (LetterDataModel) outData;
            // Both hidden-number inputs are cleared before the new estate's name is shown, so
            // digits typed for the previous estate don't carry over.
            fragment.mHiddenFirstNumEt.setText("");
            fragment.mHiddenEndNumEt.setText("");
            fragment.mEstateName.setText(fragment.mHouseModel.getSubEstateName());
            fragment.resportPhoneStatus(fragment.mHouseModel.getSubEstateId());
        }
    }

    @Override
    public void onDismiss() {

    }

}
