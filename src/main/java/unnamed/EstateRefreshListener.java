/*
 * Connects the fragment's bottom-refresh list to its search calls. Retry and pull-to-refresh both
 * re-run the search with the current text in the search box.
 */
package unnamed;

import com.meltelix.agent.business.house.search.estate.EstateSearchFragment;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

public class EstateRefreshListener implements BottomRefreshRecyclerView.OnBottomRecyclerRefresh{
    final EstateSearchFragment fragment;

    public EstateRefreshListener(EstateSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        fragment.addSearchTask(fragment.searchView.mEditTxt.getText().toString());
    }

    @Override
    public void onTopRefresh() {
        fragment.addSearchTask(fragment.searchView.mEditTxt.getText().toString());
    }

    @Override
    public void onLoadingMore() {
        // Business type 3 pages new houses. Type 1 pages rentals, but only when notifySelectState
        // is 2. Every other case, including type 1 in another state, falls through to the estate
        // LoadMore.
        if(fragment.mBusinessType == 3){
            fragment.newHouseLoadMore();
        } else if (fragment.mBusinessType == 1 && fragment.notifySelectState == 2) {
            fragment.rentHouseLoadMore();
        } else {
            fragment.LoadMore();
        }
    }
}
