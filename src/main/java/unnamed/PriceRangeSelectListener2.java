/*
 * Both answer types end in the same place: firstMoneyValue and secondMoneyValue on the fragment
 * become the request's startPrice and endPrice. The label uses the unit of the fragment's
 * price-range scan.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.PublishInfoFragment;
import com.meltelix.agent.model.passenger.DialogselectModel;
import com.meltelix.agent.model.passenger.WriteMoneyModel;

/**
 * Applies the price range picked (or typed) for a wanted house to the form and the request.
 */
public class PriceRangeSelectListener2 implements SelectListener {
    final PublishInfoFragment fragment;

    public PriceRangeSelectListener2(PublishInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object obj) {
        String unit = fragment.mHousePriceRangeScan.unit;
        if (obj instanceof WriteMoneyModel) {
            WriteMoneyModel value = (WriteMoneyModel) obj;
            fragment.firstMoneyValue = value.minValue;
            // Keeps the end from being smaller than the start; typed 300 and 200 give 300-300.
            fragment.secondMoneyValue = Math.max(value.minValue, value.maxValue);
            fragment.mHousePrice.setContentTextView(fragment.firstMoneyValue + "-" + fragment.secondMoneyValue + unit);
        } else {
            // Anything that is not a WriteMoneyModel is cast as a DialogselectModel, so other
            // types fail here.
            DialogselectModel value = (DialogselectModel) obj;
            // The start is the first wheel's step count plus its minimum; position 2, interval 50,
            // minimum 100 gives 200.
            fragment.firstMoneyValue = value.getFirstPosition() * value.getSecondFirstInterval() + value.getSecondFirstminValue();
            // The end is one or more second-wheel steps above the start. For example, start 200,
            // position 0 and interval 50 give 250.
            fragment.secondMoneyValue = fragment.firstMoneyValue + (value.getSecondPosition() + 1) * value.getSecondSecondInterval();
            // Above the top of the range the label shows only "max+unit以上", but the request still
            // gets the computed start and end below.
            if (fragment.secondMoneyValue > fragment.mHousePriceRangeScan.priceRangeMax) {
                fragment.mHousePrice.setContentTextView(fragment.mHousePriceRangeScan.priceRangeMax + unit + "以上");
            } else {
                fragment.mHousePrice.setContentTextView(fragment.firstMoneyValue + "-" + fragment.secondMoneyValue + unit);
            }
        }
        fragment.mRequest.startPrice = fragment.firstMoneyValue;
        fragment.mRequest.endPrice = fragment.secondMoneyValue;
    }

    @Override
    public void onDismiss() {
    }
}
