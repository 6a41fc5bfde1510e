/*
 * Keeps the fragment's selection in step with its wheel: the new index picks the model from
 * chooseTypeModels, moves the adapter's current item, and redraws the wheel.
 */
package unnamed;

import com.meltelix.agent.business.passenger.signature.SingleWheelViewFragment;
import com.meltelix.agent.widget.wheel.OnWheelChangedListener;
import com.meltelix.agent.widget.wheel.WheelView;

public class WheelChangeListener2 implements OnWheelChangedListener {
    final SingleWheelViewFragment fragment;

    public WheelChangeListener2(SingleWheelViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // newValue must be a valid index into chooseTypeModels, or the array access throws.
        fragment.mSelectedModel = fragment.chooseTypeModels[newValue];
        fragment.mSingleViewAdapter.setCurrentItembase(newValue);
        fragment.mSingleWheelView.invalidateWheel(false);
    }
}
