/*
 * Runs when the user confirms the lead-see dialog. It calls startLeadSee on the fragment held by
 * the item listener, using the model captured when the dialog was built.
 */
package unnamed;

import com.meltelix.agent.common.utils.DialogInterfaceListener;
import com.meltelix.agent.model.passenger.NewHouseBackupModel;

class LeadSeeConfirmListener extends DialogInterfaceListener {

    final PassengerBackUpItemListener adapter;

    final NewHouseBackupModel model;

    @Override
    public void confirmListener() {
        adapter.fragment.startLeadSee( model );
    }

    LeadSeeConfirmListener( PassengerBackUpItemListener adapter, NewHouseBackupModel model ) {
        this.adapter = adapter;
        this.model = model;
    }
}
