package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

/**
 * Pull-to-refresh of BottomRefreshRecyclerView: starts over (more pages may load again) and asks
 * the owner to reload the first page.
 */
public class TopRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final BottomRefreshRecyclerView view;

    public TopRefreshListener(BottomRefreshRecyclerView view) {
        this.view = view;
    }

    @Override
    public void onRefresh() {
        // With nobody to reload the data, loading is ended at once and the all-loaded flag is left
        // as it was.
        if (view.mOnBottomRecyclerRefresh == null) {
            view.onLoadingComplete();
            return;
        }
        // Cleared before the reload so that reaching the bottom can ask for further pages again.
        view.isAllLoaded = false;
        view.mOnBottomRecyclerRefresh.onTopRefresh();
    }
}
