/*
 * Applies a sort choice to PassengerSourceFragment: it stores the sort value, labels and
 * highlights the order control, then reloads the list. Dismissal restores the control's default
 * arrow and label.
 */
package unnamed;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.PassengerSourceFragment;

public class PassengerSourceSortListener implements SelectListener {
  final PassengerSourceFragment fragment;

  public PassengerSourceSortListener(PassengerSourceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSelected(Object obj) {
    if (obj != null) {
      fragment.sort = (Integer) obj;
      String[] sorts = fragment.getResources().getStringArray(R.array.passenger_sort_data);
      // sort is one-based: a value of 1 shows sorts[0] and 3 shows sorts[2]; 0 would index -1 and
      // throw.
      fragment.orderTv.setText(sorts[fragment.sort - 1]);
      // The red arrow and text style mark the order control as active until onDismiss resets it
      // through defaultStatus.
      fragment.orderArrow.setImageResource(R.drawable.passenger_triangle_down_red);
      fragment.orderTv.setTextAppearance(fragment.getActivity(), R.style.text_14_FC4C5A);
      fragment.sendRefreshService();
    }
  }

  @Override
  public void onDismiss() {
    fragment.defaultStatus(fragment.orderArrow, fragment.orderTv);
  }
}
