/*
 * Applies a type filter choice to PassengerSourceFragment: it stores the position and key,
 * relabels the type control, reloads the list and runs typeOperation. Dismissal only restores the
 * control's default look.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.PassengerSourceFragment;

public class PassengerSourceFilterTypeListener implements SelectListener {
  final PassengerSourceFragment fragment;

  public PassengerSourceFilterTypeListener(PassengerSourceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSelected(Object obj) {
    if (obj != null) {
      int[] array = (int[]) obj;
      // Only a two-element array is used: [0] indexes the fragment's type names and [1] is
      // typeKey.
      if (array != null && array.length == 2) {
        fragment.filterTypePosition = array[0];
        fragment.typeKey = array[1];
        // The "不限" entry shows the fixed "类型" label; any other entry shows its own name.
        if ("不限".equals(fragment.type[fragment.filterTypePosition])) {
          fragment.typeTv.setText("类型");
        } else {
          fragment.typeTv.setText(fragment.type[fragment.filterTypePosition]);
        }
        fragment.sendRefreshService();
        fragment.typeOperation();
      }
    }
  }

  @Override
  public void onDismiss() {
    fragment.defaultStatus(fragment.typeArrow, fragment.typeTv);
  }
}
