/*
 * When a popup tied to a communication list row closes, posts a new HasUnreadCommunicationEvent on
 * the default EventBus. Selections are ignored.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.communication.CommunicationListViewHolder;
import com.meltelix.agent.common.eventbus.ImEvent;

public class CommunicationListUnreadListener implements SelectListener {
  final CommunicationListViewHolder holder;

  public CommunicationListUnreadListener(CommunicationListViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onSelected(Object object) {

  }

  @Override
  public void onDismiss() {
    // isShowUnread is left at the event's default, whereas the top-data listener sets it to false
    // explicitly.
    ImEvent.HasUnreadCommunicationEvent hasUnreadCommunication = new ImEvent.HasUnreadCommunicationEvent();
    EventBus.getDefault().post(hasUnreadCommunication);
  }
}
