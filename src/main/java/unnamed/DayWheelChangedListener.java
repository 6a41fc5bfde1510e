/*
 * Keeps the fragment's day field and the day wheel's highlighted item in step whenever the day
 * wheel moves.
 */
package unnamed;

import com.meltelix.agent.widget.ChooseDateFragment;
import com.meltelix.agent.widget.wheel.OnWheelChangedListener;
import com.meltelix.agent.widget.wheel.WheelView;
import com.meltelix.agent.widget.wheel.adapters.YearWheelAdapter;

public class DayWheelChangedListener implements OnWheelChangedListener {
  public DayWheelChangedListener(ChooseDateFragment fragment) {
    this.fragment = fragment;
  }

  final ChooseDateFragment fragment;

  @Override
  public void onChanged(WheelView wheel, int oldValue, int newValue) {
    if (fragment.mDayWheel != null) {
      // The wheel index is zero-based and the day is one-based. Index 0 gives day 1, and
      // setCurrentItem(day - 1) maps back to the same index before the wheel is redrawn.
      fragment.day = newValue + 1;
      YearWheelAdapter dayAdapter = ((YearWheelAdapter) fragment.mDayWheel.getViewAdapter());
      dayAdapter.setCurrentItem(fragment.day - 1);
      fragment.mDayWheel.invalidateWheel(false);
    }
  }
}
