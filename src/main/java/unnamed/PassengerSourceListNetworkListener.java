/*
 * Extends LFListNetworkListener for the passenger source list. After the base class handles a
 * loaded page, it ends the recycler view's loading state and shows the no-data layout when the
 * adapter holds no rows. Top refreshes go to the base class as well.
 */
package unnamed;

import com.meltelix.agent.base.data.LFListRequest;
import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.passenger.PassengerSourceFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.model.passenger.passengerResponse.PassengerSourceResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

public class PassengerSourceListNetworkListener extends LFListNetworkListener {
  final PassengerSourceFragment fragment;

  /**
   * Two fragment arguments: the LFFragment goes to the base class, while PassengerSourceFragment
   * is kept for its adapter and recycler view.
   */
  public PassengerSourceListNetworkListener(PassengerSourceFragment passengerSourceFragment,
      LFFragment fragment, BottomRefreshRecyclerView recyclerView, LFListRequest request,
      Class responseClass) {
    super(fragment, recyclerView, request, responseClass);
    this.fragment = passengerSourceFragment;
  }

  @Override
  public void onSuccess(LFListResponse response) {
    // Both onSuccess overloads cast to PassengerSourceResponse and share handleLoadSuccess; a
    // response of another type fails the cast.
    PassengerSourceResponse response2 = (PassengerSourceResponse) response;
    handleLoadSuccess(response2);
  }

  public void onSuccess(Object obj) {
    PassengerSourceResponse response = (PassengerSourceResponse) obj;
    handleLoadSuccess(response);
  }

  @Override
  public void onTopRefreshRequestSuccess(LFListResponse response) {
    PassengerSourceResponse response2 = (PassengerSourceResponse) response;
    handleTopRefreshSuccess(response2);
  }

  public void handleTopRefreshSuccess(PassengerSourceResponse response) {
    // When data is set, privateCustomerList must be non-null, since size() is called on it.
    if (response.data != null) {
      response.data.privateCustomerList.size();
    }
    super.onTopRefreshRequestSuccess(response);
  }

  public void handleLoadSuccess(PassengerSourceResponse response) {
    // Base handling runs first; loading is then ended whether or not rows arrived.
    super.onSuccess(response);
    fragment.recyclerView.onLoadingComplete();
    // A missing adapter, a null data list and an empty list are treated alike: each shows the
    // no-data layout.
    if (fragment.mAdapter == null ||
        fragment.mAdapter.getDatas() == null ||
        fragment.mAdapter.getDatas().size() == 0) {
      fragment.recyclerView.showNoDataLayout();
    }
  }
}
