/*
 * Connects the comment list's refresh gestures to the detail fragment. A top pull reloads from 0,
 * loading more continues from the adapter's current size, and retry does nothing.
 */
package unnamed;

import com.meltelix.agent.business.communication.CommunicationDetailFragment;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

public class CommentRefreshListener implements BottomRefreshRecyclerView.OnBottomRecyclerRefresh {
    final CommunicationDetailFragment fragment;

    public CommentRefreshListener(CommunicationDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTopRefresh() {
        fragment.getDetailComment(0, true);
    }

    @Override
    public void onLoadingMore() {
        // The adapter's item count is the first argument; with 20 items shown this calls
        // getDetailComment(20, false).
        fragment.getDetailComment(fragment.mAdapter.getDatas().size(), false);
    }

    @Override
    public void onRetry() {

    }

}
