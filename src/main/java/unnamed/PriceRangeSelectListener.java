/*
 * Turns a price-range choice from the add-passenger form into display text and stored bounds. A
 * WriteMoneyModel carries hand-typed minimum and maximum values. Any other object is cast to a
 * DialogselectModel, whose wheel positions are converted into prices. In both cases a smaller
 * upper bound is raised to equal the lower bound. The text is then written to mBuyHousePriceEdit,
 * and buyHouseEntity.minPrice and maxPrice are set.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.AddPassengerSourceFragment;
import com.meltelix.agent.model.passenger.DialogselectModel;
import com.meltelix.agent.model.passenger.WriteMoneyModel;

public  class PriceRangeSelectListener implements SelectListener {
    final AddPassengerSourceFragment fragment;

    public PriceRangeSelectListener(AddPassengerSourceFragment target) {
        fragment = target;
    }

    @Override
    public void onDismiss() {
    }
    @Override
    public void onSelected(Object obj) {
        if (obj instanceof WriteMoneyModel) {// /手写金额
            final WriteMoneyModel value = (WriteMoneyModel) obj;
            int firstValue = value.minValue;
            int secondValue = value.maxValue;
            // For example, min 300 and max 200 display as 300-300 followed by the unit.
            if (firstValue > secondValue)
                secondValue = firstValue;
            fragment.mBuyHousePriceEdit.setContentTextView(firstValue + "-" + secondValue + fragment.mBuyPriceRangeScan.unit);
            fragment.buyHouseEntity.minPrice = firstValue;
            fragment.buyHouseEntity.maxPrice = secondValue;
        } else {
            final DialogselectModel value = (DialogselectModel) obj;
            // Worked example: first position 2, interval 50 and minimum 100 give a lower bound of
            // 200. Second position 1 and interval 20 then add (1+1)*20=40, for an upper bound of
            // 240.
            fragment.firstMoneyValue = value.getFirstPosition() * value.getSecondFirstInterval() + value.getSecondFirstminValue();
            fragment.secondMoneyValue = fragment.firstMoneyValue + (value.getSecondPosition() + 1) * value.getSecondSecondInterval();
            if (fragment.firstMoneyValue > fragment.secondMoneyValue)
                fragment.secondMoneyValue = fragment.firstMoneyValue;
            // Above priceRangeMax, the text shows only that maximum with a fixed suffix. The
            // stored maxPrice still keeps the computed value.
            if (fragment.secondMoneyValue > fragment.mBuyPriceRangeScan.priceRangeMax) {
                fragment.mBuyHousePriceEdit.setContentTextView(fragment.mBuyPriceRangeScan.priceRangeMax + "万以上");
            } else
                fragment.mBuyHousePriceEdit.setContentTextView(fragment.firstMoneyValue + "-" + fragment.secondMoneyValue + fragment.mBuyPriceRangeScan.unit);
            fragment.buyHouseEntity.minPrice = fragment.firstMoneyValue;
            fragment.buyHouseEntity.maxPrice = fragment.secondMoneyValue;
        }
    }

}
