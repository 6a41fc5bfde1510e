/*
 * Implements SelectListener with both callbacks empty, so a selection or dismissal routed here
 * changes nothing in the fragment it holds.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.PassengerSourceFragment;

public class PassengerSourceSelectListener implements SelectListener {
  final PassengerSourceFragment fragment;

  public PassengerSourceSelectListener(PassengerSourceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSelected(Object obj) {
  }

  @Override
  public void onDismiss() {
  }
}
