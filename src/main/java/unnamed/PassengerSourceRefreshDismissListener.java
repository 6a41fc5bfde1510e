package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.PassengerSourceFragment;

/**
 * Reloads PassengerSourceFragment's list both when a choice is made and when the chooser is
 * dismissed, ignoring the selected object.
 */
public class PassengerSourceRefreshDismissListener implements SelectListener {
  final PassengerSourceFragment fragment;

  public PassengerSourceRefreshDismissListener(PassengerSourceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSelected(Object obj) {
    fragment.sendRefreshService();
  }

  @Override
  public void onDismiss() {
    fragment.sendRefreshService();
  }
}
