/*
 * Adapts the shared list network listener to the sun-passenger customer list, casting each
 * response to SunCustomerResponse. Refresh success sets becomeVip visibility from the logged-in
 * agentType, runs the base refresh, marks isDataInit and posts the row count. Success with null
 * data ends loading itself, and status 100003 stores agentType 1.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.view.View;

import com.meltelix.agent.base.data.LFListRequest;
import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.passenger.SunPassengerFragment;
import com.meltelix.agent.common.eventbus.ImEvent;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.common.preferences.LoginPreference;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.login.LoginData;
import com.meltelix.agent.model.passenger.passengerResponse.SunCustomerResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

public class SunPassengerListListener extends LFListNetworkListener {

  final SunPassengerFragment fragment;

  public SunPassengerListListener(SunPassengerFragment target, LFFragment lifeFragment,
      BottomRefreshRecyclerView listView, LFListRequest request, Class responseClass) {
    super(lifeFragment, listView, request, responseClass);
    this.fragment = target;
  }

  @Override
  public void onStatusError(LFListResponse response) {
    SunCustomerResponse response1 = (SunCustomerResponse) response;
    handleVipStatusError(response1);
  }

  /**
   * This Object overload, like onSuccess(Object), routes untyped callbacks to the same handler as
   * the LFListResponse override, so both callback shapes share one path.
   */
  public void onStatusError(Object response) {
    SunCustomerResponse response1 = (SunCustomerResponse) response;
    handleVipStatusError(response1);
  }

  @Override
  public void onSuccess(LFListResponse response) {
    SunCustomerResponse response1 = (SunCustomerResponse) response;
    handleSuccess(response1);
  }

  public void onSuccess(Object response) {
    SunCustomerResponse response1 = (SunCustomerResponse) response;
    handleSuccess(response1);
  }

  @Override
  public void onTopRefreshRequestSuccess(LFListResponse response) {
    handleTopRefresh((SunCustomerResponse) response);
  }

  public void handleTopRefresh(SunCustomerResponse response) {
    // becomeVip is only touched when it is non-null. An agentType of 1 shows it, while any other
    // value, or missing login data, hides it.
    if (null != fragment.becomeVip) {
      if (null != UserManager.getLoginData()
          && UserManager.getLoginData().agentType == 1) {
        fragment.becomeVip.setVisibility(View.VISIBLE);
      } else {
        fragment.becomeVip.setVisibility(View.GONE);
      }
    }
    super.onTopRefreshRequestSuccess(response);
    // isDataInit is set only after the base refresh has handled the response.
    fragment.isDataInit = true;
    ImEvent.DismissPassengerPointEvent dismissPassengerPointEvent =
        new ImEvent.DismissPassengerPointEvent();
    // A null data list counts as 0 rows, so the event is still posted on an empty refresh; for
    // example, 3 rows post passengerSize 3.
    dismissPassengerPointEvent.passengerSize = response.data != null ? response.data.size() : 0;
    EventBus.getDefault().post(dismissPassengerPointEvent);
  }

  public void handleSuccess(SunCustomerResponse response) {
    // Null data skips the base success handling entirely. Loading is stopped here instead, and the
    // empty layout appears only when the adapter holds no rows, so rows already loaded stay
    // visible.
    if (response.data == null) {
      fragment.recyclerView.onLoadingComplete();
      if (fragment.mAdapter.getDatas() == null || fragment.mAdapter.getDatas().size() == 0) {
        fragment.recyclerView.showNoDataLayout();
      }
    } else {
      super.onSuccess(response);
    }
  }

  public void handleVipStatusError(SunCustomerResponse response) {
    // Status 100003 rewrites the stored login with agentType 1. This matches the check in
    // handleTopRefresh, so becomeVip also stays visible after later refreshes.
    if (response != null && response.getStatus() == 100003) {
      LoginData login = LoginPreference.readLoginResponse(fragment.getActivity());
      login.agentType = 1;
      LoginPreference.writeLoginResponse(fragment.getContext(), login);
      fragment.becomeVip.setVisibility(View.VISIBLE);
    }
  }
}
