/*
 * List callback for peer reputations. It lets the base LFListNetworkListener handle a top-refresh
 * result and then chooses the fragment's empty or filled state.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFListRequest;
import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.mine.evaluation.PeerReputationFragment;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.model.mine.evaluation.AgentEvaluationListResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

public class PeerReputationListListener extends LFListNetworkListener {
  final PeerReputationFragment fragment;

  public PeerReputationListListener(PeerReputationFragment fragment, LFFragment lfFragment,
      BottomRefreshRecyclerView refreshRecyclerView, LFListRequest request,
      Class baseResponseClazz) {
    super(lfFragment, refreshRecyclerView, request, baseResponseClazz);
    this.fragment = fragment;
  }

  @Override
  public void onTopRefreshRequestSuccess(LFListResponse response) {
    onListSuccess((AgentEvaluationListResponse)response);
  }

  protected void onListSuccess(AgentEvaluationListResponse response) {
    // The base handling runs first, so these visibility changes are applied after whatever it did.
    super.onTopRefreshRequestSuccess(response);
    // Only a non-null list of size 0 takes the empty branch. A null data field falls to the else
    // branch and hides both empty views. In the empty case, the recycler's own no-data layout is
    // dismissed and the fragment's mNoDataLayout is shown with its message text set.
    if (response.data!=null && response.data.size() < 1) {
      fragment.mPeerReputationRv.dismissNoDataLayout();
      fragment.mNotDataTv.setVisibility(View.VISIBLE);
      fragment.mNoDataLayout.setVisibility(View.VISIBLE);
      ((TextView) fragment.mNoDataLayout.findViewById(R.id.no_data_message)).setText("\u6682\u65e0\u540c\u884c\u53e3\u7891");
    } else {
      fragment.mNotDataTv.setVisibility(View.GONE);
      fragment.mNoDataLayout.setVisibility(View.GONE);
    }
  }
}
