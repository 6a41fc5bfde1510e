/*
 * Keeps the fragment's month field, its month adapter and the month wheel's display in step
 * whenever the month wheel moves.
 */
package unnamed;

import com.meltelix.agent.widget.ChooseDateFragment;
import com.meltelix.agent.widget.wheel.OnWheelChangedListener;
import com.meltelix.agent.widget.wheel.WheelView;

public class MonthWheelChangedListener implements OnWheelChangedListener {
  public MonthWheelChangedListener(ChooseDateFragment fragment) {
    this.fragment = fragment;
  }

  final ChooseDateFragment fragment;

  @Override
  public void onChanged(WheelView wheel, int oldValue, int newValue) {
    if (fragment.mMonthWheel != null) {
        // The zero-based index becomes a one-based month, so index 0 gives 1. The month is set
        // before chooseMonthAdapter, which receives it, and setCurrentItem(month - 1) returns to
        // the same index.
        fragment.month = newValue + 1;
        fragment.chooseMonthAdapter(fragment.month);
        fragment.monthAdapter.setCurrentItem(fragment.month - 1);//刷新月份滚轮
        fragment.mMonthWheel.invalidateWheel(false);
    }
  }
}
