/*
 * Handles the peer-reputation summary request. On success with data it fills the fragment, swaps
 * the empty-state text for the list and then requests the list. A status error or network failure
 * only shows the empty-state text.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.meltelix.agent.business.mine.evaluation.PeerReputationFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.mine.evaluation.AgentEvaluationInfoResponse;
import com.meltelix.framework.network.LFNetworkError;

public class PeerReputationInfoListener extends DefaultNetworkListener{
  final PeerReputationFragment fragment;

  public PeerReputationInfoListener(PeerReputationFragment fragment, FragmentActivity activity) {
    super(activity);
    this.fragment = fragment;
  }

  @Override
  public void onStatusError(Object response) {
    showNoData((AgentEvaluationInfoResponse)response);
  }

  @Override
  public void onSuccess(Object response) {
    onInfoSuccess((AgentEvaluationInfoResponse)response);
  }

  public void onInfoSuccess(AgentEvaluationInfoResponse response) {
    // Both succeeded() and non-null data are required. Because sendListService is called only
    // here, the list is never requested after a failed summary.
    if (response.succeeded() && response.data!=null) {
      fragment.setViewData(response.data);
      fragment.mNotDataTv.setVisibility(View.GONE);
      fragment.mPeerReputationRv.setVisibility(View.VISIBLE);
      fragment.sendListService();
    }
  }

  public void showNoData(AgentEvaluationInfoResponse response) {
    // The list view's visibility is left unchanged here.
    fragment.mNotDataTv.setVisibility(View.VISIBLE);
  }

  @Override
  public void onFail(LFNetworkError e) {
    fragment.mNotDataTv.setVisibility(View.VISIBLE);
  }
}
