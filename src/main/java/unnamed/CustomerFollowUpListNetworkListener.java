/*
 * Adapts the generic paged-list network listener to the customer follow-up list. Top-refresh
 * results replace the adapter contents and switch between the list and an empty view. Load-more
 * results go straight to the base class handling. Both callbacks cast the response to
 * PassengerFollowUpResponse, so the request must be built with that response class.
 */
package unnamed;

import android.view.View;

import com.meltelix.agent.base.data.LFListRequest;
import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.passenger.CustomerFollowUpFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.model.passenger.passengerResponse.PassengerFollowUpResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

public  class CustomerFollowUpListNetworkListener extends LFListNetworkListener {
    final CustomerFollowUpFragment fragment;

    /**
     * target becomes this.fragment and shadows the LFFragment parameter, which only reaches the
     * superclass.
     */
    public CustomerFollowUpListNetworkListener(CustomerFollowUpFragment target, LFFragment fragment, BottomRefreshRecyclerView recyclerView, LFListRequest shouFangRequest, Class cls) {
        super(fragment, recyclerView, shouFangRequest, cls);
        this.fragment = target;
    }

    @Override
    public void onLoadMoreRequestSuccess(LFListResponse response) {
        handleLoadMoreResponse((PassengerFollowUpResponse) response);
    }
    @Override
    public void onTopRefreshRequestSuccess(LFListResponse response) {
        handleTopRefreshResponse((PassengerFollowUpResponse) response);
    }

    protected void handleTopRefreshResponse(PassengerFollowUpResponse shoufangResponse) {
        // A response that arrives while the fragment is hidden or detached is ignored entirely,
        // and onLoadingComplete is skipped too.
        if (fragment.isVisible()) {
            // Old rows are cleared before the insert, so a refresh replaces the list instead of
            // appending to it. For example, 10 shown rows and 3 returned rows leave 3 rows.
            if (shoufangResponse.getBottomRefreshRecyclerViewData() != null && shoufangResponse.getBottomRefreshRecyclerViewData().size() > 0) {
                fragment.mFollowUpAdapter.removeData();
                fragment.mFollowUpAdapter.insertData(shoufangResponse.getBottomRefreshRecyclerViewData());
                fragment.mEmptyView.setVisibility(View.GONE);
                fragment.mFollowUpRecyclerView.setVisibility(View.VISIBLE);
            } else {
                // Null or empty data clears the list and shows the empty view in place of the
                // recycler view.
                fragment.mFollowUpAdapter.removeData();
                fragment.mEmptyView.setVisibility(View.VISIBLE);
                fragment.mFollowUpRecyclerView.setVisibility(View.GONE);
            }
            // This runs in both branches, so the loading state ends whether or not data came back.
            fragment.mFollowUpRecyclerView.onLoadingComplete();
        }
    }

    protected void handleLoadMoreResponse(PassengerFollowUpResponse response) {
        super.onLoadMoreRequestSuccess(response);
    }
}
