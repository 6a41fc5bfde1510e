/*
 * Handles the headline list response. It stops the refresh spinner, passes up to three headlines
 * to initWkHeadlineView and shows the headline view. A null response, an empty list, a status
 * error or a network failure hides that view instead.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.meltelix.agent.business.house.home.HouseHomePageFragment;
import com.meltelix.agent.business.house.home.listener.HomePageNetWorkListener;
import com.meltelix.agent.model.house.home.GetHeadLineListResponse;
import com.meltelix.framework.network.LFNetworkError;

import java.util.ArrayList;
import java.util.List;

public class HeadLineListListener extends HomePageNetWorkListener {
    final HouseHomePageFragment fragment;

    public HeadLineListListener(HouseHomePageFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        fragment.mSwipeRefresh.setRefreshing(false);
        GetHeadLineListResponse result = (GetHeadLineListResponse) response;
        // A null response and an empty list take the same path: the view is hidden rather than
        // shown empty.
        if (result != null && result.data.size() > 0) {
            // show at most the first three headlines
            List news = new ArrayList<>();
            // Example: 5 items gives news holding items 0 to 2. Exactly 3 items skips the copy and
            // passes result.data itself.
            if (result.data.size() > 3) {
                news.add(result.data.get(0));
                news.add(result.data.get(1));
                news.add(result.data.get(2));
                fragment.initWkHeadlineView(news);
            } else {
                fragment.initWkHeadlineView(result.data);
            }
            fragment.mWkHeadlineView.setVisibility(View.VISIBLE);
        } else {
            fragment.mWkHeadlineView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFail(LFNetworkError error) {
        // Both failure paths call the base handler first, then hide the section and stop the
        // spinner.
        super.onFail(error);
        fragment.mWkHeadlineView.setVisibility(View.GONE);
        fragment.mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void onStatusError(Object result) {
        super.onStatusError(result);
        fragment.mWkHeadlineView.setVisibility(View.GONE);
        fragment.mSwipeRefresh.setRefreshing(false);
    }
}
