/*
 * Links the bottom-refresh list's callbacks to the communication list fragment. A top pull reloads
 * the first data with getTopData(false), reaching the bottom loads the next page, and retry does
 * nothing.
 */
package unnamed;

import com.meltelix.agent.business.communication.CommunicationListFragment;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

public class CommunicationListRefreshListener
    implements BottomRefreshRecyclerView.OnBottomRecyclerRefresh {
  final CommunicationListFragment fragment;

  public CommunicationListRefreshListener(CommunicationListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRetry() {

  }

  @Override
  public void onTopRefresh() {
    fragment.getTopData(false);

  }

  @Override
  public void onLoadingMore() {
    fragment.loadMoreData();
  }
}
