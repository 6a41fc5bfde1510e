/*
 * Fills the new-house report form's name and mobile fields from a contact picked in a selection
 * UI. The listener holds the fragment and writes straight into its edit fields.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.newhouse.AddNewHouseBackupFragment;
import com.meltelix.agent.business.multiplex.contact.ContactEntity;

public class AddNewHouseContactListener implements SelectListener {
    final AddNewHouseBackupFragment fragment;

    public AddNewHouseContactListener(AddNewHouseBackupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object selected) {
        // selected must be a ContactEntity; any other type throws ClassCastException at this cast.
        fillContact(((ContactEntity) selected));
    }

    @Override
    public void onDismiss() {

    }

    public void fillContact(ContactEntity contactEntity) {
        fragment.mNameEdit.setText(contactEntity.getDisplayName());
        fragment.mMobileEdit.setText(contactEntity.getPhoneNum());
    }
}
