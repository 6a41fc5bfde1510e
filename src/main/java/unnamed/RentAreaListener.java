/*
 * Converts a two-column area dialog choice into the rent floor-area range. The bounds are kept in
 * rFirstAreaValue and rSecondAreaValue, shown on mRentHouseAreaEdit and stored on rentHouseEntity.
 * Only type 1 dialogs are handled.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.AddPassengerSourceFragment;
import com.meltelix.agent.model.passenger.DialogselectModel;

public class RentAreaListener implements SelectListener {
    final AddPassengerSourceFragment fragment;

    public RentAreaListener(AddPassengerSourceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object obj) {
        DialogselectModel dialog = (DialogselectModel) obj;
        if (dialog.getType() == 1) {
            int firstPosition = dialog.getFirstPosition();
            int secondPosition = dialog.getSecondPosition();
            // The lower bound is firstPosition steps of unitScan, and the upper adds
            // secondPosition + 1 more. unitScan 20 with positions 2 and 0 gives 40 and 60.
            fragment.rFirstAreaValue = fragment.acreageRangeScan.unitScan * firstPosition;
            fragment.rSecondAreaValue = 0;
            fragment.rSecondAreaValue = fragment.rFirstAreaValue
                    + fragment.acreageRangeScan.unitScan * (secondPosition + 1);
            // Keeps the upper bound at least equal to the lower one.
            if (fragment.rFirstAreaValue > fragment.rSecondAreaValue) {
                fragment.rSecondAreaValue = fragment.rFirstAreaValue;
            }
            // Above acreageRangeMax only the maximum and an open-ended suffix are shown.
            // minFloorage and maxFloorage still get the computed numbers.
            if (fragment.rSecondAreaValue > fragment.acreageRangeScan.acreageRangeMax) {
                fragment.mRentHouseAreaEdit.setContentTextView(fragment.acreageRangeScan
                        .acreageRangeMax + "以上");
            } else {
                fragment.mRentHouseAreaEdit.setContentTextView(fragment.rFirstAreaValue + "-"
                        + fragment.rSecondAreaValue + fragment.acreageRangeScan.unit);
            }
            fragment.rentHouseEntity.minFloorage = fragment.rFirstAreaValue;
            fragment.rentHouseEntity.maxFloorage = fragment.rSecondAreaValue;
        }
    }

    @Override
    public void onDismiss() {

    }
}
