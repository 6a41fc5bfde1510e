/*
 * Handles the outcome of adding a passenger: a toast and a refresh of passengerSourceFragment when
 * selected, and a refresh alone when dismissed, so the list reloads either way.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.PassengerMainFragment;

public class PassengerMainSelectListener implements SelectListener {
  final PassengerMainFragment fragment;

  public PassengerMainSelectListener(PassengerMainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSelected(Object obj) {
    fragment.showToast("新增成功");
    fragment.passengerSourceFragment.sendRefreshService();
  }

  @Override
  public void onDismiss() {
    fragment.passengerSourceFragment.sendRefreshService();
  }
}
