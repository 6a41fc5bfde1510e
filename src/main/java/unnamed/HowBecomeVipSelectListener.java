/*
 * Turns any selection in a chooser into notifySelect(null) on the VIP fragment and ignores the
 * selected value. Dismissing does nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.multiplex.HowBecomeVipFragment;

public class HowBecomeVipSelectListener implements SelectListener {
  final HowBecomeVipFragment fragment;

  public HowBecomeVipSelectListener(HowBecomeVipFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSelected(Object obj) {
    fragment.notifySelect(null);
  }

  @Override
  public void onDismiss() {
  }
}
