/*
 * Connects the recycler's refresh callbacks to the fragment. Retry and top refresh both call
 * sendDataService, and reaching the bottom calls sendLoadMore.
 */
package unnamed;

import com.meltelix.agent.business.mine.evaluation.UserEvaluationFragment;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

public class UserEvaluationRefreshListener implements BottomRefreshRecyclerView.OnBottomRecyclerRefresh{
  final UserEvaluationFragment fragment;

  public UserEvaluationRefreshListener(UserEvaluationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRetry() {
    fragment.sendDataService();
  }

  @Override
  public void onTopRefresh() {
    fragment.sendDataService();
  }

  @Override
  public void onLoadingMore() {
    fragment.sendLoadMore();
  }
}
