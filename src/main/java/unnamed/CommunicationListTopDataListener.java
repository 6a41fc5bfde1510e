/*
 * Network callback for the first page of the communication list. On success it hands the response
 * to the fragment, ends the list's loading state, posts an event with isShowUnread false on the
 * default EventBus, and hides the progress dialog. On failure the default handling runs, then the
 * dialog is hidden and the loading state is cleared.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.communication.CommunicationListFragment;
import com.meltelix.agent.common.eventbus.ImEvent;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.communication.CommunicationListResponse;
import com.meltelix.framework.network.LFNetworkError;

public class CommunicationListTopDataListener extends DefaultNetworkListener {
  final CommunicationListFragment fragment;

  public CommunicationListTopDataListener(CommunicationListFragment fragment,
      FragmentActivity activity) {
    super(activity);
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Object response) {
    // The cast throws ClassCastException if the response is not a CommunicationListResponse.
    handleTopData((CommunicationListResponse) response);
  }

  @Override
  public void onFail(LFNetworkError error) {
    super.onFail(error);
    fragment.hideProgressDialog();
    fragment.mInformationListView.onLoadingComplete();

  }

  public void handleTopData(CommunicationListResponse response) {
    fragment.updateTopData(response);
    fragment.mInformationListView.onLoadingComplete();
    // Posted after the list is updated, this event tells subscribers not to show the unread
    // marker.
    ImEvent.HasUnreadCommunicationEvent hasUnreadCommunication = new ImEvent.HasUnreadCommunicationEvent();
    hasUnreadCommunication.isShowUnread = false;
    EventBus.getDefault().post(hasUnreadCommunication);
    fragment.hideProgressDialog();
  }
}
