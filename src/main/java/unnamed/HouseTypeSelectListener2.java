/*
 * Applies a three-column room picker result to the publish-info screen. The column positions are
 * used directly as counts, written to one of two field sets chosen by which, and always copied
 * into mRequest.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.PublishInfoFragment;
import com.meltelix.agent.model.passenger.DialogselectModel;

/**
 * Applies the rooms, halls and bathrooms picked to the wanted house (1) or the customer's
 * requirement (2), and to the request.
 */
public class HouseTypeSelectListener2 implements SelectListener {
    final PublishInfoFragment fragment;
    final int which;

    public HouseTypeSelectListener2(PublishInfoFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public void onSelected(Object obj) {
        // The model is read without a null check, so the dialog must pass a non-null value.
        DialogselectModel value = (DialogselectModel) obj;
        int room = value.getThirdFirstPosition();
        int hall = value.getThirdSecondPosition();
        int bath = value.getThirdThirdPosition();
        // Positions 3, 2 and 1 give the text 3室2厅1卫.
        String text = room + "室" + hall + "厅" + bath + "卫";
        // A which of 1 selects the wanted-house fields; any other value selects the requirement
        // fields.
        if (which == 1) {
            fragment.roomValue = room;
            fragment.hallValue = hall;
            fragment.bathrommValue = bath;
            fragment.mHouseType.setContentTextView(text);
        } else {
            fragment.rRoomValue = room;
            fragment.rHallValue = hall;
            fragment.rBathrommValue = bath;
            fragment.mPassHouseType.setContentTextView(text);
        }
        // Both branches write here, so the request holds whichever picker was used last.
        fragment.mRequest.bedRoomSum = room;
        fragment.mRequest.livingRoomSum = hall;
        fragment.mRequest.wcSum = bath;
    }

    @Override
    public void onDismiss() {
    }
}
