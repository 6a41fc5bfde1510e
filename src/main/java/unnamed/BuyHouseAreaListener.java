/*
 * Converts a two-column area dialog choice into a purchase floor-area range, shows it on
 * mBuyHouseArea and writes it to buyHouseEntity. Only dialog type 1 is handled.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.AddPassengerSourceFragment;
import com.meltelix.agent.model.passenger.DialogselectModel;

public class BuyHouseAreaListener implements SelectListener {
    final AddPassengerSourceFragment fragment;

    public BuyHouseAreaListener(AddPassengerSourceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object obj) {
        DialogselectModel dialog = (DialogselectModel) obj;
        if (dialog.getType() == 1) {
            int firstPosition = dialog.getFirstPosition();
            int secondPosition = dialog.getSecondPosition();
            // The first column gives the lower bound in unitScan steps, and the second adds
            // secondPosition + 1 steps above it. With unitScan 10, positions 3 and 1 give 30 and
            // 30 + 10 × 2 = 50, shown as "30-50" plus the unit.
            fragment.firstAreaValue = fragment.acreageRangeScan.unitScan * firstPosition;
            fragment.secondAreaValue = 0;
            fragment.secondAreaValue = fragment.firstAreaValue
                    + fragment.acreageRangeScan.unitScan * (secondPosition + 1);
            // Keeps the upper bound from falling below the lower one.
            if (fragment.firstAreaValue > fragment.secondAreaValue) {
                fragment.secondAreaValue = fragment.firstAreaValue;
            }
            // Past acreageRangeMax the label shows only the maximum with an open-ended suffix.
            // minFloorage and maxFloorage still receive the computed values, such as 50 when the
            // max is 40.
            if (fragment.secondAreaValue > fragment.acreageRangeScan.acreageRangeMax) {
                fragment.mBuyHouseArea.setContentTextView(fragment.acreageRangeScan.acreageRangeMax
                        + "以上");
            } else {
                fragment.mBuyHouseArea.setContentTextView(fragment.firstAreaValue + "-" + fragment
                        .secondAreaValue + fragment.acreageRangeScan.unit);
            }
            fragment.buyHouseEntity.minFloorage = fragment.firstAreaValue;
            fragment.buyHouseEntity.maxFloorage = fragment.secondAreaValue;
        }
    }

    @Override
    public void onDismiss() {

    }
}
