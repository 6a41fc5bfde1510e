package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

/**
 * Load-more of BottomRefreshRecyclerView: when the list is scrolled down to its last rows and no
 * load is running and more pages exist, shows the loading row and asks the owner for the next page.
 */
public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    /** Rows before the end at which the next page is asked for. */
    private static final int LOADING_SIZE = 4;
    final BottomRefreshRecyclerView view;

    public LoadMoreScrollListener(BottomRefreshRecyclerView view) {
        this.view = view;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward or sideways scrolls, a running load, the last page or a missing owner stop here.
        if (dy <= 0 || view.loading || view.isAllLoaded || !view.isLoadingMoreEnable
                || view.mOnBottomRecyclerRefresh == null) {
            return;
        }
        view.visibleItemCount = view.mLayoutManager.getChildCount();
        view.totalItemCount = view.mLayoutManager.getItemCount();
        view.pastVisiblesItems = view.mLayoutManager.findFirstVisibleItemPosition();
        // Example: 20 rows, first visible at 10 and 6 on screen gives 16 >= 20 - 4, so the next
        // page is asked for.
        if (view.visibleItemCount + view.pastVisiblesItems >= view.totalItemCount - LOADING_SIZE) {
            // Set before the call so later scroll events don't ask for the same page. This class
            // never clears it.
            view.loading = true;
            view.mLoadingView.setVisibility(View.VISIBLE);
            view.mOnBottomRecyclerRefresh.onLoadingMore();
        }
    }
}
