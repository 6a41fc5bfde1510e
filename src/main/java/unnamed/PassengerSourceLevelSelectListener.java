/*
 * Applies a level choice to PassengerSourceFragment: it labels the level control from
 * R.array.passenger_level_data, stores the index, reloads the list and runs levelOperation;
 * dismissal restores the default look.
 */
package unnamed;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.PassengerSourceFragment;

public class PassengerSourceLevelSelectListener implements SelectListener {
  final PassengerSourceFragment fragment;

  public PassengerSourceLevelSelectListener(PassengerSourceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSelected(Object obj) {
    if (obj != null) {
      String[] array = fragment.getResources().getStringArray(R.array.passenger_level_data);
      // obj must be an Integer within the array's bounds; the same index becomes level.
      int value = (Integer) obj;
      // The "不限" entry shows the fixed "级别" label; others show their own text.
      if ("不限".equals(array[value])) {
        fragment.levelTv.setText("级别");
      } else {
        fragment.levelTv.setText(array[value]);
      }
      fragment.level = value;
      fragment.sendRefreshService();
      fragment.levelOperation();
    }
  }

  @Override
  public void onDismiss() {
    fragment.defaultStatus(fragment.levelArrow, fragment.levelTv);
  }
}
