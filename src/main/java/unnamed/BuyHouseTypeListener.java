/*
 * Applies a three-column layout choice (bedrooms, halls, bathrooms) to the purchase demand. The
 * positions are kept on the fragment, rendered as text on mBuyHouseTypeEdit and copied into
 * buyHouseEntity with cusType 1.
 */
package unnamed;

import android.widget.Toast;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.AddPassengerSourceFragment;
import com.meltelix.agent.business.passenger.PassengerUtils;
import com.meltelix.agent.model.passenger.DialogselectModel;

public class BuyHouseTypeListener implements SelectListener {
    final AddPassengerSourceFragment fragment;

    public BuyHouseTypeListener(AddPassengerSourceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object obj) {
        DialogselectModel dialog = (DialogselectModel) obj;
        if (dialog == null) {
            return;
        }
        // Only type 2 dialogs carry the three positions read by the getThird getters; other types
        // change nothing.
        if (dialog.getType() == 2) {
            fragment.bRoomValue = dialog.getThirdFirstPosition();
            fragment.bHallValue = dialog.getThirdSecondPosition();
            fragment.bBathrommValue = dialog.getThirdThirdPosition();
            // A zero bedroom position stops here with a toast. The three fragment fields are
            // already overwritten by then, while the label and buyHouseEntity keep their previous
            // layout.
            if (fragment.bRoomValue == 0) {
                Toast.makeText(fragment.getActivity(), "卧室数字不能为0", Toast.LENGTH_SHORT).show();
                return;
            }
            // Each position indexes its label array and is followed by the matching unit from
            // mThirdlabel. Positions 2, 1, 1 read passengerHouseType1[2], passengerHouseType2[1]
            // and passengerHouseType3[1].
            fragment.mBuyHouseTypeEdit.setContentTextView(PassengerUtils.passengerHouseType1[fragment.bRoomValue]
                    + PassengerUtils.mThirdlabel[0] + PassengerUtils.passengerHouseType2[fragment
                    .bHallValue]
                    + PassengerUtils.mThirdlabel[1] + PassengerUtils.passengerHouseType3[fragment
                    .bBathrommValue]
                    + PassengerUtils.mThirdlabel[2]);
            fragment.buyHouseEntity.bedRoomSum = fragment.bRoomValue;
            fragment.buyHouseEntity.livingRoomSum = fragment.bHallValue;
            fragment.buyHouseEntity.wcSum = fragment.bBathrommValue;
            fragment.buyHouseEntity.cusType = 1;
        }
    }

    @Override
    public void onDismiss() {

    }
}
