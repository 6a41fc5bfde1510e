/*
 * Fills the passenger-phone field of AddPassengerSourceFragment from a picked contact. A null pick
 * is ignored, and dismissal does nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.multiplex.contact.ContactEntity;
import com.meltelix.agent.business.passenger.AddPassengerSourceFragment;

public class PassengerSourceContactListener implements SelectListener {


    final AddPassengerSourceFragment fragment;

    public PassengerSourceContactListener(AddPassengerSourceFragment addPassengerSourceFragment) {
        fragment = addPassengerSourceFragment;
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onSelected(Object result) {
        if (result == null)
            return;
        ContactEntity contactEntity = (ContactEntity) result;
        // replace removes every space inside the number, so "12 34 56" becomes "123456". trim then
        // strips any other leading or trailing whitespace, such as tabs.
        String phoneNum = contactEntity.getPhoneNum().replace(" ", "").trim();
        fragment.mPassengerPhoneBar.setContentTextView(phoneNum);
    }
}
