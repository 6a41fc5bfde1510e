/*
 * Passes a passenger contact picked in a selection UI to the new-house report fragment, which
 * updates its mobile input through updateNewReportMobile.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.newhouse.AddNewHouseBackupFragment;
import com.meltelix.agent.business.passenger.phonebook.PassengerContactModel;

public class AddNewHousePassengerContactListener implements SelectListener {
    final AddNewHouseBackupFragment fragment;

    public AddNewHousePassengerContactListener(AddNewHouseBackupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object selected) {
        // The cast throws ClassCastException unless selected is a PassengerContactModel or null.
        applyPassengerContact(((PassengerContactModel) selected));
    }

    @Override
    public void onDismiss() {

    }

    public void applyPassengerContact(PassengerContactModel contactModel) {
        fragment.updateNewReportMobile(contactModel);
    }
}
