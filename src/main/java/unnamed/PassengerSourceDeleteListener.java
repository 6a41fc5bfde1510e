/*
 * Turns a delete tap on a PassengerSourceListAdapter row into a DelPassengerRequest sent through
 * the fragment's loadData, with PassengerSourceDeleteNetworkListener handling the reply.
 */
package unnamed;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.passenger.PassengerSourceFragment;
import com.meltelix.agent.business.passenger.adapter.PassengerSourceListAdapter;
import com.meltelix.agent.model.passenger.passengerRequest.DelPassengerRequest;
import com.meltelix.framework.util.DoubleClickChecker;

public class PassengerSourceDeleteListener implements PassengerSourceListAdapter.deleteItemListener {
  final PassengerSourceFragment fragment;

  public PassengerSourceDeleteListener(PassengerSourceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDeleteClick(final int position, int id) {
    // A tap inside DoubleClickChecker's window returns early, so one row does not send two delete
    // requests.
    if (DoubleClickChecker.isFastDoubleClick()) {
      return;
    }
    DelPassengerRequest request = new DelPassengerRequest();
    request.id = id;
    // The row position goes with the network listener so the matching adapter row can be removed
    // once the server confirms.
    fragment.loadData(request, LFBaseResponse.class,
        new PassengerSourceDeleteNetworkListener(this, fragment.getActivity(), position));
  }
}
