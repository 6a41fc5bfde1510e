/*
 * Sets the rent price range from one of two dialog results. One is a WriteMoneyModel with a typed
 * minimum and maximum; the other is a DialogselectModel whose positions are converted to amounts.
 * Either way the range is shown on mRentHousePriceEdit and stored as minPrice and maxPrice.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.AddPassengerSourceFragment;
import com.meltelix.agent.model.passenger.DialogselectModel;
import com.meltelix.agent.model.passenger.WriteMoneyModel;

public class RentPriceListener implements SelectListener {
    final AddPassengerSourceFragment fragment;

    public RentPriceListener(AddPassengerSourceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object obj) {
        if (obj instanceof WriteMoneyModel) {
            WriteMoneyModel money = (WriteMoneyModel) obj;
            int min = money.minValue;
            int max = money.maxValue;
            // A typed maximum below the minimum is raised to it, so 3000 and 2000 become
            // 3000-3000.
            if (min > max) {
                max = min;
            }
            fragment.mRentHousePriceEdit.setContentTextView(min + "-"
                    + max + fragment.mRentPriceRangeScan.unit);
            fragment.rentHouseEntity.minPrice = min;
            fragment.rentHouseEntity.maxPrice = max;
        } else {
            DialogselectModel dialog = (DialogselectModel) obj;
            // Lower bound is the first interval times firstPosition plus the minimum value, and
            // the upper adds the second interval times secondPosition + 1. With intervals of 500,
            // a minimum of 1000 and positions 2 and 3, this gives 2000 and 4000.
            fragment.rFirstMoneyValue = dialog.getSecondFirstInterval() * dialog.getFirstPosition()
                    + dialog.getSecondFirstminValue();
            fragment.rSecondMoneyValue = dialog.getSecondSecondInterval() * (dialog
                    .getSecondPosition() + 1) + fragment.rFirstMoneyValue;
            if (fragment.rFirstMoneyValue > fragment.rSecondMoneyValue) {
                fragment.rSecondMoneyValue = fragment.rFirstMoneyValue;
            }
            // Beyond priceRangeMax the label shows only the maximum with a fixed suffix, but the
            // computed bounds are still stored.
            if (fragment.rSecondMoneyValue > fragment.mRentPriceRangeScan.priceRangeMax) {
                fragment.mRentHousePriceEdit.setContentTextView(fragment.mRentPriceRangeScan.priceRangeMax + "元以上");
            } else {
                fragment.mRentHousePriceEdit.setContentTextView(fragment.rFirstMoneyValue + "-"
                        + fragment.rSecondMoneyValue + fragment.mRentPriceRangeScan.unit);
            }
            fragment.rentHouseEntity.minPrice = fragment.rFirstMoneyValue;
            fragment.rentHouseEntity.maxPrice = fragment.rSecondMoneyValue;
        }
    }

    @Override
    public void onDismiss() {

    }
}
