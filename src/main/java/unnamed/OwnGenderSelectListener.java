/*
 * Shows a gender picked from a single-list dialog on one of the two owner rows of the contact
 * fragment; only type 0 results are used, and only the view text changes, with no data field
 * written.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.operating.view.ContactInfoFragment;
import com.meltelix.agent.model.passenger.DialogselectModel;

import java.util.ArrayList;

public class OwnGenderSelectListener implements SelectListener {

    final ContactInfoFragment fragment;
    final ArrayList options;
    /**
     * 1 targets the first row and any other value the second, unlike ContactSelectListener, where
     * 0 means first.
     */
    final int genderIndex;

    public OwnGenderSelectListener(ContactInfoFragment fragment, ArrayList options, int index) {
        this.fragment = fragment;
        this.options = options;
        this.genderIndex = index;
    }

    @Override
    public void onSelected(Object obj) {
        DialogselectModel data = (DialogselectModel) obj;
        if (data.getType() == 0) {
            int firstPo = data.getPosition();
            String consultType = (String) options.get(firstPo);
            if (genderIndex == 1) {
                fragment.mOwnGenderFristTvi.setContentTextView(consultType);
            } else {
                fragment.mOwnGenderSecondTvi.setContentTextView(consultType);
            }
        }
    }

    @Override
    public void onDismiss() {

    }
}
