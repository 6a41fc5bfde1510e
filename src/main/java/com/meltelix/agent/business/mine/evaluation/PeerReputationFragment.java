/*
 * Shows the peer reputation summary for the logged-in agent and a refreshable list of peer
 * reviews. init first sends the summary request through PeerReputationInfoListener, then attaches
 * an empty PeerReputationAdapter. setViewData fills the header from the summary, and
 * sendListService starts a top refresh of the list through PeerReputationListListener, which
 * receives the fragment, the recycler view and the request.
 */
package com.meltelix.agent.business.mine.evaluation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.mine.evaluation.AgentEvaluationInfoData;
import com.meltelix.agent.model.mine.evaluation.AgentEvaluationInfoRequest;
import com.meltelix.agent.model.mine.evaluation.AgentEvaluationInfoResponse;
import com.meltelix.agent.model.mine.evaluation.AgentEvaluationListRequest;
import com.meltelix.agent.model.mine.evaluation.AgentEvaluationListResponse;
import com.meltelix.agent.widget.StarBar;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import unnamed.PeerReputationInfoListener;
import unnamed.PeerReputationListListener;

public class PeerReputationFragment extends LFFragment {

    @BindView(R.id.average_score_number_tv)
    TextView mAverageScoreNumberTv;

    @BindView(R.id.peer_reputation_number_tv)
    TextView mPeerReputationNumberTv;

    @BindView(R.id.head_star_sb)
    StarBar mHeadStarSb;

    @BindView(R.id.no_data_layout)
    public RelativeLayout mNoDataLayout;

    @BindView(R.id.peer_reputation_rv)
    public BottomRefreshRecyclerView mPeerReputationRv;


    @BindView(R.id.not_data_tv)
    public TextView mNotDataTv;

    @BindView(R.id.no_data_message)
    TextView no_data_message;

    private PeerReputationAdapter mReputationAdapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_peer_reputation;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after views are bound so init can set the adapter on mPeerReputationRv.
        init();
    }

    public void init() {
        sendInfoService();
        mReputationAdapter = new PeerReputationAdapter();
        mPeerReputationRv.setAdapter(mReputationAdapter);
    }


    private void sendInfoService() {
        AgentEvaluationInfoRequest request = new AgentEvaluationInfoRequest();
        // The summary is requested for the agent id from the stored login data.
        request.agentId = UserManager.getLoginData().agentId;
        loadData(request, AgentEvaluationInfoResponse.class, new PeerReputationInfoListener(this, getActivity()));
    }

    public final void sendListService() {
        AgentEvaluationListRequest request = new AgentEvaluationListRequest();
        // A fresh request per call; the listener gets this fragment twice and the recycler view,
        // and sendTopRefreshRequest starts loading from the top.
        new PeerReputationListListener(this,this, mPeerReputationRv, request,
                AgentEvaluationListResponse.class).sendTopRefreshRequest();

    }

    public final void setViewData(AgentEvaluationInfoData infoData) {
        // score is shown as text and, cast to float, as the header star mark; a totalCount of 12
        // gives the title 同行口碑 [ 12 ].
        mAverageScoreNumberTv.setText(infoData.score + "");
        String title = "同行口碑 [ " + infoData.totalCount + " ]";
        mPeerReputationNumberTv.setText(title);
        mHeadStarSb.setStarMark((float) infoData.score);
        mHeadStarSb.setClick(false);
    }
}
