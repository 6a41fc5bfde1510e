/*
 * Applies a source filter choice to PassengerSourceFragment: it stores the position and key,
 * relabels the source control, reloads the list and runs sourceOperation. Dismissal only restores
 * the control's default arrow and label.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.PassengerSourceFragment;

public class PassengerSourceFilterSourceListener implements SelectListener {
  final PassengerSourceFragment fragment;

  public PassengerSourceFilterSourceListener(PassengerSourceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSelected(Object obj) {
    if (obj != null) {
      // The cast assumes an int array; any other non-null object throws.
      int[] array = (int[]) obj;
      // Only a two-element array is used: [0] indexes the fragment's source names and [1] is the
      // key.
      if (array != null && array.length == 2) {
        fragment.filterSourcePosition = array[0];
        fragment.sourcekey = array[1];
        // The "不限" entry shows the fixed "来源" label rather than its own name; every other entry
        // shows its name.
        if ("不限".equals(fragment.source[fragment.filterSourcePosition])) {
          fragment.sourceTv.setText("来源");
        } else {
          fragment.sourceTv.setText(fragment.source[fragment.filterSourcePosition]);
        }
        fragment.sendRefreshService();
        fragment.sourceOperation();
      }
    }
  }

  @Override
  public void onDismiss() {
    fragment.defaultStatus(fragment.sourceArrow, fragment.sourceTv);
  }
}
