/*
 * On a top refresh of the passenger source list, compares the server's dispatched private customer
 * total with the count saved in PassengerPreference. It shows a toast for any increase, saves the
 * new total, and then passes the response to the base class.
 */
package unnamed;

import com.caldetro.widget2.TT;
import com.meltelix.agent.base.data.LFListRequest;
import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.passenger.PassengerSourceFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.common.preferences.PassengerPreference;
import com.meltelix.agent.model.passenger.passengerResponse.PassengerSourceResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

public class PassengerSourceTopRefreshNetworkListener extends LFListNetworkListener {
  final PassengerSourceFragment fragment;

  public PassengerSourceTopRefreshNetworkListener(PassengerSourceFragment passengerSourceFragment,
      LFFragment fragment, BottomRefreshRecyclerView recyclerView, LFListRequest request,
      Class responseClass) {
    super(fragment, recyclerView, request, responseClass);
    this.fragment = passengerSourceFragment;
  }

  @Override
  public void onTopRefreshRequestSuccess(LFListResponse response) {
    // The cast assumes a PassengerSourceResponse; other types throw.
    handleNewCustomerCount((PassengerSourceResponse) response);
  }

  public void handleNewCustomerCount(PassengerSourceResponse response) {
    // With null data the saved count is left as is, but the base handling still runs.
    if (response.data != null) {
      int localNum = PassengerPreference.getPassengerSourceCount(fragment.getActivity());
      int currentNum = response.data.dispatchedPrivateCusTotal;
      // A saved 5 and a current 8 give 3, so a three-second toast reports 3; a total equal to or
      // below the saved one shows nothing.
      int newCount = currentNum - localNum;
      if (newCount > 0) {
        String content = "新增" + newCount + "位奖励私客";
        TT.showToast(fragment.getActivity(), content, 3000);
      }
      // The total is saved even when it fell, so the next refresh compares against it.
      PassengerPreference.writePassengerSourceCount(fragment.getActivity(), currentNum);
    }
    super.onTopRefreshRequestSuccess(response);
  }
}
