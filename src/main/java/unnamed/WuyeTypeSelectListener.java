/*
 * Turns a two-wheel pick into the form's property type. The chosen type and child-type names are
 * joined for one of two fields, and both positions are written into the fragment's request.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.PublishInfoFragment;
import com.meltelix.agent.model.passenger.DialogselectModel;

/**
 * Applies the property type (type, then child type) picked to the wanted house (1) or the
 * customer's requirement (2), and to the request.
 */
public class WuyeTypeSelectListener implements SelectListener {
    final PublishInfoFragment fragment;
    final int which;

    public WuyeTypeSelectListener(PublishInfoFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public void onSelected(Object obj) {
        DialogselectModel value = (DialogselectModel) obj;
        int firstPo = value.getFirstPosition();
        int childPo = value.getSecondPosition();
        // Both positions index the fragment's name tables: first 0 and child 2 show
        // passengerhType[0], a dash, then entry 2 of child list 0.
        String text = fragment.passengerhType[firstPo] + "-" + fragment.passengerChildhType.get(firstPo)[childPo];
        // Any value of which other than 1 writes to mPassWuye.
        if (which == 1) {
            fragment.mHouseWuye.setContentTextView(text);
        } else {
            fragment.mPassWuye.setContentTextView(text);
        }
        // htype is 1-based and houseChildType stays 0-based, so first 0 and child 2 give htype 1
        // and houseChildType 2.
        fragment.mRequest.htype = firstPo + 1;
        fragment.mRequest.houseChildType = childPo;
    }

    @Override
    public void onDismiss() {
    }
}
