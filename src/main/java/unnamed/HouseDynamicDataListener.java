/*
 * Applies the hot-sale house response to the house dynamic list fragment by writing straight into
 * its shared fields. onSuccess and onStatusError cast the response and pass it to handleData or
 * handleError. Both return early once the fragment reports its view destroyed; otherwise both end
 * the swipe-refresh spinner.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.meltelix.agent.business.house.home.HouseDynamicListFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.house.home.HotSaleHouseResponse;

public class HouseDynamicDataListener extends DefaultNetworkListener {
  final HouseDynamicListFragment fragment;

  public HouseDynamicDataListener(HouseDynamicListFragment fragment, FragmentActivity activity) {
    super(activity);
    this.fragment = fragment;
  }

  @Override
  public void onStatusError(Object response) {
    handleError((HotSaleHouseResponse)response);
  }

  @Override
  public void onSuccess(Object response) {
    handleData((HotSaleHouseResponse)response);
  }

  public void handleData(HotSaleHouseResponse response) {
    if (fragment.getAreDestoryedView())
    {
      return;
    }
    // The fragment's data reference is replaced before the size check, so a null or empty response
    // also clears the list the fragment holds.
    fragment.data = response.data;
    if (fragment.data != null && fragment.data.size() > 0) {
      fragment.mDynamicListAdapter.notifyDataSetChanged();
      fragment.mViewNetworkErrorDy.setVisibility(View.GONE);
      fragment.mViewNoDataDy.setVisibility(View.GONE);
    } else {
      // This branch leaves the network-error view as it was, so an earlier error stays visible.
      fragment.mViewNoDataDy.setVisibility(View.VISIBLE);
    }
    fragment.mHouseDynamicSrl.setRefreshing(false);
  }

  public void handleError(HotSaleHouseResponse response) {
    if (fragment.getAreDestoryedView())
    {
      return;
    }
    fragment.mViewNetworkErrorDy.setVisibility(View.VISIBLE);
    fragment.mHouseDynamicSrl.setRefreshing(false);
  }
}
