/*
 * Refreshes the main communication fragment's chat list whenever a selection popup closes. The
 * selected object itself is never used.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.communication.CommunicationMainFragment;

public class CommunicationMainDismissListener implements SelectListener {
  final CommunicationMainFragment fragment;

  public CommunicationMainDismissListener(CommunicationMainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSelected(Object object) {


  }

  @Override
  public void onDismiss() {
    fragment.refreshChatList();
  }
}
