/*
 * Extends the shared list network listener for SecondHouseShowListFragment. Each pull-to-refresh
 * success also posts an EventBus ModifyAppBarFlagEvent: 5 when the response carries at least one
 * row, and 0 when its row list is null or empty.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import com.meltelix.agent.base.data.LFListRequest;
import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.passenger.SecondHouseShowListFragment;
import com.meltelix.agent.common.eventbus.AppEvent;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.model.passenger.passengerResponse.PassengerLeadSeeResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

public class SecondHouseShowListListener extends LFListNetworkListener {

  final SecondHouseShowListFragment fragment;

  public SecondHouseShowListListener(SecondHouseShowListFragment target,
      LFFragment lifeFragment, BottomRefreshRecyclerView listView, LFListRequest request,
      Class responseClass) {
    super(lifeFragment, listView, request, responseClass);
    this.fragment = target;
  }

  @Override
  public void onTopRefreshRequestSuccess(LFListResponse response) {
    // 当下拉刷新数据时 需要刷新界面标记
    PassengerLeadSeeResponse response1 = (PassengerLeadSeeResponse) response;
    // The cast assumes the request's response class is PassengerLeadSeeResponse; any other type
    // fails here with ClassCastException.
    updateAppBarFlag(response1);
  }

  public void updateAppBarFlag(PassengerLeadSeeResponse response) {
    // The base refresh handling runs first, so the event is posted only after the superclass has
    // processed the response.
    super.onTopRefreshRequestSuccess(response);
    //通知隐藏 调起
    if (null != response.getBottomRefreshRecyclerViewData() && response.getBottomRefreshRecyclerViewData().size() > 0) {
      EventBus.getDefault().post(new AppEvent.ModifyAppBarFlagEvent(5));
    } else {
      EventBus.getDefault().post(new AppEvent.ModifyAppBarFlagEvent(0));
    }
  }

}
