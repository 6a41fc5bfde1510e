/*
 * Turns the two wheel positions of the area picker into a lower and an upper bound. It shows them
 * on the form's area row and copies both into the fragment's pending request. The bounds are also
 * kept on the fragment in firstAreaValue and secondAreaValue, so the last pick stays readable
 * there.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.PublishInfoFragment;
import com.meltelix.agent.model.passenger.DialogselectModel;

/**
 * Applies the area range picked for a wanted house to the form and the request.
 */
public class AreaRangeSelectListener implements SelectListener {
    final PublishInfoFragment fragment;

    public AreaRangeSelectListener(PublishInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object obj) {
        DialogselectModel value = (DialogselectModel) obj;
        String unit = fragment.acreageRangeScan.unit;
        // The lower bound is the first position times its interval plus the minimum. For example,
        // position 2, interval 10 and minimum 20 give 40.
        fragment.firstAreaValue = value.getFirstPosition() * value.getSecondFirstInterval() + value.getSecondFirstminValue();
        // The upper bound is always at least one interval above the lower one. For example, second
        // position 0 with interval 10 gives 40 + 10 = 50.
        fragment.secondAreaValue = fragment.firstAreaValue + (value.getSecondPosition() + 1) * value.getSecondSecondInterval();
        // Past the configured maximum, the row shows an open-ended label built from the maximum
        // and the unit, but the request still gets the computed upper bound.
        if (fragment.secondAreaValue > fragment.acreageRangeScan.acreageRangeMax) {
            fragment.mHouseArea.setContentTextView(fragment.acreageRangeScan.acreageRangeMax + unit + "以上");
        } else {
            fragment.mHouseArea.setContentTextView(fragment.firstAreaValue + "-" + fragment.secondAreaValue + unit);
        }
        fragment.mRequest.startSpaceArea = fragment.firstAreaValue;
        fragment.mRequest.endSpaceArea = fragment.secondAreaValue;
    }

    @Override
    public void onDismiss() {
    }
}
