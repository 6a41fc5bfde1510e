/*
 * Handles the network result for the home page banner. A non-empty banner list goes to the
 * fragment's initBanner. Each of the three callbacks stops the swipe-refresh spinner, so a
 * pull-to-refresh ends whatever the outcome.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.house.home.HouseHomePageFragment;
import com.meltelix.agent.business.house.home.listener.HomePageNetWorkListener;
import com.meltelix.agent.model.house.home.GetBannerListResponse;
import com.meltelix.framework.network.LFNetworkError;

public class BannerListListener extends HomePageNetWorkListener {
    final HouseHomePageFragment fragment;

    public BannerListListener(HouseHomePageFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        GetBannerListResponse result = (GetBannerListResponse) response;
        if (result != null) {
            // An empty list leaves the current banner as it is. Only a status error calls
            // initBanner, and it passes null.
            if (result.data.size() > 0) {
                fragment.initBanner(result.data);
            }
        }
        fragment.mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void onStatusError(Object result) {
        // Unlike onFail, this does not call the base handler and clears the banner instead.
        fragment.initBanner(null);
        fragment.mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void onFail(LFNetworkError error) {
        super.onFail(error);
        fragment.mSwipeRefresh.setRefreshing(false);
    }
}
