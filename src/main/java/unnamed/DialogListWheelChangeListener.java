/*
 * Keeps the dialog-list fragment's second wheel in step with its first. On each change it may hide
 * or show the second wheel, then rebuilds the second wheel's numeric range from the first wheel's
 * position and the fragment model's limits.
 */
package unnamed;

import android.view.View;

import com.meltelix.agent.business.passenger.DialogListFragment;
import com.meltelix.agent.widget.wheel.OnWheelChangedListener;
import com.meltelix.agent.widget.wheel.WheelView;
import com.meltelix.agent.widget.wheel.adapters.NumericWheelAdapter;

public class DialogListWheelChangeListener implements OnWheelChangedListener {
    final DialogListFragment fragment;

    public DialogListWheelChangeListener(DialogListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Nothing happens until both wheels exist on the fragment.
        if (fragment.mWheelFirst == null || fragment.mWheelsecond == null) {
            return;
        }
        // Only when the model's isFirstItemFormat flag is set do the second wheel and its label
        // hide while the first wheel sits on item 0.
        if (fragment.model.isFirstItemFormat()) {
            if (fragment.mWheelFirst.getCurrentItem() == 0) {
                fragment.secondTextViewlabel.setVisibility(View.INVISIBLE);
                fragment.mWheelsecond.setVisibility(View.INVISIBLE);
            } else {
                fragment.secondTextViewlabel.setVisibility(View.VISIBLE);
                fragment.mWheelsecond.setVisibility(View.VISIBLE);
            }
        }
        // The lower bound is (first item + 1) times the interval, capped at the maximum. For
        // example, item 2 with interval 5 gives 15, and with a maximum of 10 it is clamped to 10.
        int minValue = (fragment.mWheelFirst.getCurrentItem() + 1) * fragment.model.getSecondFirstInterval();
        int maxValue = fragment.model.getSecondSecondmaxValue();
        minValue = minValue >= fragment.model.getSecondSecondmaxValue() ? maxValue : minValue;
        NumericWheelAdapter secondAdapter = new NumericWheelAdapter(fragment.getActivity(), minValue, maxValue, fragment.model.getSecondSecondInterval());

        // The second wheel is set back to item 0 before the new range adapter is installed.
        fragment.mWheelsecond.setCurrentItem(0);
        fragment.mWheelsecond.setViewAdapter(secondAdapter);
    }
}
