/*
 * Reloads the top of the communication list through getTopData(true) when a selection popup
 * closes. A selection on its own does nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.communication.CommunicationListFragment;

public class CommunicationListDismissListener implements SelectListener {
  final CommunicationListFragment fragment;

  public CommunicationListDismissListener(CommunicationListFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Empty, so picking an entry triggers no reload until the popup is dismissed.
   */
  @Override
  public void onSelected(Object object) {


  }

  @Override
  public void onDismiss() {
    fragment.getTopData(true);
  }
}
