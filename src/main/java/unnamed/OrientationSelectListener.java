/*
 * Applies a single-list orientation pick: for results of type 0 it shows the chosen option text
 * and stores a one-based code in the room type data.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.operating.view.RoomTypeFragment;
import com.meltelix.agent.model.passenger.DialogselectModel;

import java.util.ArrayList;

public class OrientationSelectListener implements SelectListener {

    final RoomTypeFragment fragment;
    /**
     * Option labels in dialog order; the selected position indexes this list directly.
     */
    final ArrayList options;

    public OrientationSelectListener(RoomTypeFragment fragment1, ArrayList options) {
        this.fragment = fragment1;
        this.options = options;
    }

    @Override
    public void onSelected(Object obj) {
        DialogselectModel data = (DialogselectModel) obj;
        if (data.getType() == 0) {
            int firstPo = data.getPosition();
            String consultType = (String) options.get(firstPo);
            // The position is zero-based and the stored value one-based, so the third option
            // (position 2) stores 3.
            fragment.mRoomTypeData.orientation = (firstPo + 1);
            fragment.mHouseInfoOrientationTvi.setContentTextView(consultType);
        }
    }
    @Override
    public void onDismiss() {

    }
}
