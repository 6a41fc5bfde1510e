/*
 * Keeps the signature time chooser's time wheel in step with the wheel this listener watches. On
 * each change it stores the new index as currentDateIndex and rebuilds the time adapter from
 * getTimeList. It then installs that adapter on mTimeWheel and resets the wheel to its first item.
 */
package unnamed;

import android.util.Log;

import com.meltelix.agent.business.passenger.signature.ChooseSignatureTimeFragment;
import com.meltelix.agent.widget.wheel.OnWheelChangedListener;
import com.meltelix.agent.widget.wheel.WheelView;
import com.meltelix.agent.widget.wheel.adapters.ArrayWheelAdapter;

import java.util.ArrayList;

public class WheelChangeListener implements OnWheelChangedListener {

    final ChooseSignatureTimeFragment fragment;

    public WheelChangeListener(ChooseSignatureTimeFragment chooseSignatureTimeFragment) {
        fragment = chooseSignatureTimeFragment;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Both values are written to the error log under the tag AAA on every change.
        Log.e("AAA", "the old value is " + oldValue);
        Log.e("AAA", "the new value is " + newValue);
        fragment.currentDateIndex = newValue;
        ArrayList arrayTemp = fragment.getTimeList();
        // toArray with a String array of the list's size gives the String[] that ArrayWheelAdapter
        // takes.
        fragment.timeAdapter = new ArrayWheelAdapter(fragment.getActivity(), (String[]) arrayTemp
                .toArray(new String[arrayTemp.size()]));
        fragment.mTimeWheel.setViewAdapter(fragment.timeAdapter);
        // Resetting to item 0 keeps the time wheel's index inside the new list, which may be
        // shorter than the old one.
        fragment.mTimeWheel.setCurrentItem(0);
    }
}
