/*
 * Opens the gender picker for one of two owner gender fields on the contact form, closing the soft
 * keyboard first so it does not cover the picker.
 */
package unnamed;

import android.view.View;

import com.meltelix.agent.business.house.operating.view.ContactInfoFragment;
import com.meltelix.framework.util.KeyBoardUtil;

public class GenderClickListener implements View.OnClickListener {
    final ContactInfoFragment contactInfoFragment;

    public GenderClickListener(ContactInfoFragment contactInfoFragment) {
        this.contactInfoFragment = contactInfoFragment;
    }

    @Override
    public void onClick(View view) {
        KeyBoardUtil.closeKeyBoard(contactInfoFragment.getActivity());
        // Only the first owner gender view selects slot 1; any other view, not just the second,
        // selects 2.
        if (view == contactInfoFragment.mOwnGenderFristTvi) {
            contactInfoFragment.showGenderSelect(1);
        } else {
            contactInfoFragment.showGenderSelect(2);
        }
    }
}
