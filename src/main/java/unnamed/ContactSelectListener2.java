/*
 * Receives a contact picked for the add-lead-see form and copies it into the fragment. It stores
 * the model itself, a display line of name and mobile, and the customer id. A null selection is
 * ignored, so the previous choice stays, and dismissing the picker changes nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.AddPassengerLeadSeeFragment;
import com.meltelix.agent.business.passenger.phonebook.PassengerContactModel;

public class ContactSelectListener2 implements SelectListener {

    final AddPassengerLeadSeeFragment fragment;

    public ContactSelectListener2(AddPassengerLeadSeeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onSelected(Object o) {
        handleContactSelected((PassengerContactModel) o);
    }


    public void handleContactSelected(PassengerContactModel result) {
        if (result == null)
            return;
        // mSelectModel is assigned first because the next two lines read the name, mobile and id
        // back through it; three spaces separate name and mobile in the shown text.
        fragment.mSelectModel = result;
        fragment.mShowPhoneBook.setContentTextView(fragment.mSelectModel.getCusName() + "   " + fragment.mSelectModel.getCusMobile());
        fragment.mCustomerId = fragment.mSelectModel.getCustomerId();
    }
}
