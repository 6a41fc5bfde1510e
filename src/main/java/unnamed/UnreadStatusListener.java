/*
 * Network callback for the main communication screen's unread status. A response that carries data
 * sets the fragment's unread marker from redHotStatus.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.communication.CommunicationMainFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.communication.UnreadCommunicationResponse;

public class UnreadStatusListener extends DefaultNetworkListener {
  final CommunicationMainFragment fragment;

  public UnreadStatusListener(CommunicationMainFragment fragment, FragmentActivity activity) {
    super(activity);
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Object response) {
    // The cast throws ClassCastException if the response is not an UnreadCommunicationResponse.
    handleUnreadResponse((UnreadCommunicationResponse)response);
  }

  public void handleUnreadResponse(UnreadCommunicationResponse response) {
    // A null response throws NullPointerException here, while missing data leaves the marker
    // unchanged.
    if (response.data != null) {
      // Only redHotStatus 1 counts as unread, so 0 and 2 both pass false. The second argument is
      // always the constant 1.
      fragment.updateUnreadStatus(response.data.redHotStatus == 1, 1);
    }
  }
}
