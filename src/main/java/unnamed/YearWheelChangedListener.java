/*
 * Keeps the fragment's year field and the year wheel's highlighted item in step whenever the year
 * wheel moves.
 */
package unnamed;

import com.meltelix.agent.widget.ChooseDateFragment;
import com.meltelix.agent.widget.wheel.OnWheelChangedListener;
import com.meltelix.agent.widget.wheel.WheelView;

public class YearWheelChangedListener implements OnWheelChangedListener {

  public YearWheelChangedListener(ChooseDateFragment fragment) {
    this.fragment = fragment;
  }

  final ChooseDateFragment fragment;


  @Override
  public void onChanged(WheelView wheel, int oldValue, int newValue) {
    if (fragment.mYearWheel != null) {
      // The wheel index is offset by 1900, so index n gives year n + 1900, and setCurrentItem(year
      // - 1900) gets back the same index before the redraw.
      fragment.year = newValue + 1900;
      fragment.yearAdapter.setCurrentItem(fragment.year - 1900);
      fragment.mYearWheel.invalidateWheel(false);
    }
  }
}
