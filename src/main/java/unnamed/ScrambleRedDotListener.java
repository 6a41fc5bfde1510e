/*
 * Shows or hides the red dot on the home page's scramble entry, depending on whether the
 * grab-house list has entries. Status errors and network failures pass through to the base
 * handlers and stop the refresh spinner. The success path changes only the dot.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.meltelix.agent.business.house.home.HouseHomePageFragment;
import com.meltelix.agent.business.house.home.listener.HomePageNetWorkListener;
import com.meltelix.agent.model.houselist.GrabHouseListResponse;
import com.meltelix.framework.network.LFNetworkError;

public class ScrambleRedDotListener extends HomePageNetWorkListener {
    final HouseHomePageFragment fragment;

    public ScrambleRedDotListener(HouseHomePageFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onStatusError(Object result) {
        showScrambleError((GrabHouseListResponse) result);
    }

    @Override
    public void onSuccess(Object response) {
        updateScrambleRedDot((GrabHouseListResponse) response);
    }

    public void updateScrambleRedDot(GrabHouseListResponse response) {
        // A null or empty list hides the dot, while 2 entries, for example, show it. response.data
        // itself must be non-null.
        if (response.data.getGrabHouseList() != null && response.data.getGrabHouseList().size() > 0) {
            fragment.mScrambleHouse.setRedVisibility(View.VISIBLE);
        } else {
            fragment.mScrambleHouse.setRedVisibility(View.GONE);
        }
    }

    public void showScrambleError(GrabHouseListResponse response) {
        // Errors leave the dot in its last state and stop the spinner after the base handler runs.
        super.onStatusError(response);
        fragment.mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void onFail(LFNetworkError error) {
        super.onFail(error);
        fragment.mSwipeRefresh.setRefreshing(false);
    }
}
