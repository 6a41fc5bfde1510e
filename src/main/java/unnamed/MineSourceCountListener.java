/*
 * Updates the red number on the home page's my-source entry from the grab-source counts response,
 * and stops the refresh spinner. Every path checks getAreDestoryedView before touching fragment
 * views. A response that arrives after the view is gone therefore changes no views.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.house.home.HouseHomePageFragment;
import com.meltelix.agent.business.house.home.listener.HomePageNetWorkListener;
import com.meltelix.agent.model.house.home.GetGrabSourceCountsResponse;
import com.meltelix.framework.network.LFNetworkError;

public class MineSourceCountListener extends HomePageNetWorkListener {
    final HouseHomePageFragment fragment;

    public MineSourceCountListener(HouseHomePageFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onStatusError(Object result) {
        showMineSourceError((GetGrabSourceCountsResponse) result);
    }

    @Override
    public void onSuccess(Object response) {
        updateMineSourceCount((GetGrabSourceCountsResponse) response);
    }

    public void updateMineSourceCount(GetGrabSourceCountsResponse response) {
        if (fragment.getAreDestoryedView()) {
            return;
        }
        // The badge shows the sum of both totals. For example, 2 not-top plus 3 top houses shows
        // 5. Null data, or neither total above zero, sets it to 0.
        if (response.data != null && (response.data.isNotTopHouseTotal > 0 || response.data.isTopHouseTotal > 0)) {
            fragment.mMineSource.setRedNumber(response.data.isNotTopHouseTotal + response.data.isTopHouseTotal);
        } else {
            fragment.mMineSource.setRedNumber(0);
        }
        // The spinner stops only after the badge is set. It is skipped together with the badge
        // when the view is gone.
        fragment.mSwipeRefresh.setRefreshing(false);
    }

    public void showMineSourceError(GetGrabSourceCountsResponse response) {
        // The base handler still runs when the view is gone. Only the spinner update is skipped.
        super.onStatusError(response);
        if (fragment.getAreDestoryedView()) {
            return;
        }
        fragment.mSwipeRefresh.setRefreshing(false);

    }

    @Override
    public void onFail(LFNetworkError error) {
        // As with status errors, the base failure handling happens before the view check.
        super.onFail(error);
        if (fragment.getAreDestoryedView()) {
            return;
        }
        fragment.mSwipeRefresh.setRefreshing(false);
    }
}
