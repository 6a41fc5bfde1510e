/*
 * Turns a two-level house type pick into display text and stored keys on the room type fragment;
 * only results of type 1, which carry a first and a second position, are handled.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.operating.view.RoomTypeFragment;
import com.meltelix.agent.model.passenger.DialogselectModel;

public class HouseTypeSelectListener implements SelectListener {

    final RoomTypeFragment fragment;

    public HouseTypeSelectListener(RoomTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object obj) {
        DialogselectModel data = (DialogselectModel) obj;
        if (data.getType() == 1) {
            int firstPo = data.getFirstPosition();
            int childPo = data.getSecondPosition();
            String housetype1 = fragment.publishHouseType[firstPo];
            // The child array is chosen by the first position, so childPo indexes within that
            // group: firstPo 1 and childPo 2 show publishHouseType[1], a dash and child 2 of group
            // 1, and store publishHouseKey[1] and houseChildType2Key[2].
            String housetype2 = fragment.getPublishChildhType().get(firstPo)[childPo];
            fragment.mHouseInfoHouseTypeTvi.setContentTextView(housetype1 + "-" + housetype2);
            fragment.mRoomTypeData.htype = fragment.publishHouseKey[firstPo];
            // First position 0 uses houseChildType1Key, 1 uses houseChildType2Key, and every
            // higher value uses houseChildType3Key.
            fragment.mRoomTypeData.houseChildType = firstPo == 0 ?
                    fragment.houseChildType1Key[childPo] : (firstPo == 1 ? fragment.houseChildType2Key[childPo] : fragment.houseChildType3Key[childPo]);
        }
    }

    @Override
    public void onDismiss() {

    }
}
