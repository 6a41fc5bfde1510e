/*
 * Copies a picked contact into one of two owner slots on the contact fragment. onSelected ignores
 * anything that is not a ContactEntity, strips spaces from the name and phone, then writes both
 * into the slot chosen by contactIndex: the data object (fristInfoData or secondInfoData) and the
 * two matching input views.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.operating.view.ContactInfoFragment;
import com.meltelix.agent.business.multiplex.contact.ContactEntity;
import com.meltelix.agent.common.utils.StringUtil;

public class ContactSelectListener implements SelectListener {

    final ContactInfoFragment fragment;
    /**
     * 0 selects the first slot; any other value selects the second.
     */
    final int contactIndex;

    public ContactSelectListener(ContactInfoFragment fragment, int index) {
        this.fragment = fragment;
        this.contactIndex = index;
    }

    @Override
    public void onSelected(Object obj) {
        if (obj instanceof ContactEntity) {
            ContactEntity item = (ContactEntity) obj;
            String ownerName;
            String userPhone;
            // All spaces are removed, not just those at the ends: a phone of "138 0000 1111"
            // becomes "13800001111", and a name made only of spaces becomes "".
            if (StringUtil.isEmptyOrNull(item.getDisplayName().replace(" ", ""))) {
                ownerName = "";
            } else {
                ownerName = item.getDisplayName().replace(" ", "");
            }
            if (StringUtil.isEmptyOrNull(item.getPhoneNum().replace(" ", ""))) {
                userPhone = "";
            } else {
                userPhone = item.getPhoneNum().replace(" ", "");
            }
            // Model and views are written together so the stored data matches what the fields
            // show.
            if (contactIndex == 0) {
                fragment.fristInfoData.hostName = ownerName;
                fragment.fristInfoData.hostMobile = userPhone;
                fragment.mOwnNameFristEti.setContentTextView(ownerName);
                fragment.mOwnPhoneFristEti.setContentTextView(userPhone);
            } else {
                fragment.secondInfoData.hostName = ownerName;
                fragment.secondInfoData.hostMobile = userPhone;
                fragment.mOwnNameSecondEti.setContentTextView(ownerName);
                fragment.mOwnPhoneSecondEti.setContentTextView(userPhone);
            }
        }
    }

    @Override
    public void onDismiss() {

    }
}
