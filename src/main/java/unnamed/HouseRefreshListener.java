/*
 * Wires the house search list's refresh events to the fragment. Retry and pull-to-refresh re-run
 * the search with the current search-box text, and reaching the bottom asks for the next page.
 */
package unnamed;

import com.meltelix.agent.business.house.search.house.HouseSearchFragment;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

public class HouseRefreshListener implements BottomRefreshRecyclerView.OnBottomRecyclerRefresh{
    final HouseSearchFragment fragment;

    public HouseRefreshListener(HouseSearchFragment fragment) {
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
        fragment.HouseLoadMore();
    }
}
