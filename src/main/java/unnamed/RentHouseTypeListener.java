/*
 * Applies a three-column layout choice to the rent demand. The bedroom, hall and bathroom
 * positions go to roomValue, hallValue and bathrommValue. They are rendered with their unit labels
 * on mRentHouseTypeEdit and copied into rentHouseEntity with cusType 2.
 */
package unnamed;

import android.widget.Toast;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.AddPassengerSourceFragment;
import com.meltelix.agent.business.passenger.PassengerUtils;
import com.meltelix.agent.model.passenger.DialogselectModel;

public class RentHouseTypeListener implements SelectListener {
    final AddPassengerSourceFragment fragment;

    public RentHouseTypeListener(AddPassengerSourceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object obj) {
        DialogselectModel dialog = (DialogselectModel) obj;
        // A null dialog result is ignored, and dialog types other than 2 fall through without
        // changes.
        if (dialog == null) {
            return;
        }
        if (dialog.getType() == 2) {
            fragment.roomValue = dialog.getThirdFirstPosition();
            fragment.hallValue = dialog.getThirdSecondPosition();
            fragment.bathrommValue = dialog.getThirdThirdPosition();
            // A zero bedroom position shows a toast and returns after the three fragment fields
            // were already updated. The label and rentHouseEntity keep the previous layout.
            if (fragment.roomValue == 0) {
                Toast.makeText(fragment.getActivity(), "卧室数字不能为0", Toast.LENGTH_SHORT).show();
                return;
            }
            // The text interleaves each looked-up label with its mThirdlabel unit, in bedroom,
            // hall, bathroom order.
            fragment.mRentHouseTypeEdit.setContentTextView(PassengerUtils.passengerHouseType1[fragment
                    .roomValue] + PassengerUtils.mThirdlabel[0] + PassengerUtils
                    .passengerHouseType2[fragment.hallValue] + PassengerUtils.mThirdlabel[1]
                    + PassengerUtils.passengerHouseType3[fragment.bathrommValue] + PassengerUtils
                    .mThirdlabel[2]);
            fragment.rentHouseEntity.bedRoomSum = fragment.roomValue;
            fragment.rentHouseEntity.livingRoomSum = fragment.hallValue;
            fragment.rentHouseEntity.wcSum = fragment.bathrommValue;
            fragment.rentHouseEntity.cusType = 2;
        }
    }

    @Override
    public void onDismiss() {

    }
}
