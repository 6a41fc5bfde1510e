/*
 * Shows an agent's rating summary and a paged comment list, with pull-to-refresh and load-more.
 * initArgs reads the agent and the isSelf flag. initViews then sends two requests: one for the
 * summary and one for the first page. initLisView and showErrorLayout take the size of the page
 * just received and switch between the list and the empty layout. Paging keeps three pieces of
 * state: mCurrentIndex, isMore and mListMode. onLoad advances them and onRefresh resets them.
 */
package com.meltelix.agent.business.im.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.im.adapter.AgentAppraiseAdapter;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.model.im.agenthouse.AgentCommentEntity;
import com.meltelix.agent.model.im.agenthouse.AgentCommentListRequest;
import com.meltelix.agent.model.im.agenthouse.AgentCommentListResponse;
import com.meltelix.agent.model.im.agenthouse.AgentCommentRequest;
import com.meltelix.agent.model.im.agenthouse.AgentCommentResponse;
import com.meltelix.agent.model.im.agenthouse.AgentCommitEntity;
import com.meltelix.agent.widget.StarBar;
import com.meltelix.agent.widget.listview.AutoListView;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;

import unnamed.AgentAppraiseDismissListener;
import unnamed.AgentCommentListListener;
import unnamed.AgentCommentListener;

/**
 * The peers' ratings of an agent (the second tab of the ratings page): score, stars and count on
 * top, the paged comments below, and "rate this agent" for another agent's page.
 */
public class AgentAppraiseFragment extends LFFragment implements AutoListView.OnLoadListener, AutoListView.OnRefreshListener {
    /**
     * Page size in rows. onLoad moves the offset by this amount, and a page shorter than it marks
     * the end: pages of 20, then 7, leave isMore false.
     */
    private final int mPageSize = 20;

    /**
     * mAgentAppraiseLv, mNoDataLayout and mPeerCommentTv are filled by
     * AgentAppraiseFragment_ViewBinding, not by onViewCreated, and must be set before initViews
     * runs.
     */
    public AutoListView mAgentAppraiseLv;
    public RelativeLayout mNoDataLayout;
    public TextView mPeerCommentTv;
    public TextView mAverageScoreTv;
    public StarBar mStarBar;
    public TextView mAgentEvaluationTv;

    /**
     * The adapter gets this same list object. onRefresh clears it in place, so the adapter sees
     * the change after notifyDataSetChanged.
     */
    public ArrayList<AgentCommentEntity> AgentCommentList = new ArrayList<>();
    public AgentCommitEntity mAgentCommitEntity;
    private AgentAppraiseAdapter mAgentAppraiseAdapter;
    /**
     * Row offset of the next page request: 0, then 20, then 40.
     */
    public int mCurrentIndex = 0;
    /**
     * Turns false once a short page arrives. From then on onLoad does nothing until onRefresh.
     */
    private boolean isMore = true;
    /** 0 while refreshing, 1 while loading more: tells initLisView which spinner to end. */
    private int mListMode;

    public int agentId;
    public String agentName;
    public String agentHeadUrl;
    public boolean isSelf;

    @Override
    protected int getLayout() {
        return R.layout.agent_appraise;
    }

    @Override
    protected void initArgs(Bundle args) {
        // Missing keys read as 0, null and false, so without isSelf the rate button shows.
        super.initArgs(args);
        agentId = args.getInt("agentId");
        agentName = args.getString("agentName");
        agentHeadUrl = args.getString("agentHeadUrl");
        isSelf = args.getBoolean("isSelf");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only these three views are looked up here; the others come from the binding class.
        mAverageScoreTv = (TextView) view.findViewById(R.id.average_score_tv);
        mStarBar = (StarBar) view.findViewById(R.id.star_bar);
        mAgentEvaluationTv = (TextView) view.findViewById(R.id.agent_evaluation_count_tv);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    /**
     * The two requests go out together, so either response can arrive first.
     */
    public void initViews() {
        // An agent does not rate himself.
        mPeerCommentTv.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        mAgentAppraiseAdapter = new AgentAppraiseAdapter(getActivity(), AgentCommentList);
        mAgentAppraiseLv.setAdapter(mAgentAppraiseAdapter);
        mAgentAppraiseLv.setOnRefreshListener(this);
        mAgentAppraiseLv.setOnLoadListener(this);
        sendAgentCommentService();
        sendAgentCommentListService();
    }

    private void sendAgentCommentService() {
        AgentCommentRequest request = new AgentCommentRequest();
        request.agentId = agentId;
        loadData(request, AgentCommentResponse.class, new AgentCommentListener(this, getActivity()));
    }

    private void sendAgentCommentListService() {
        AgentCommentListRequest request = new AgentCommentListRequest();
        request.agentId = agentId;
        // An offset in rows, not a page number: the third page asks from 40.
        request.startIndex = mCurrentIndex;
        request.pageSize = mPageSize;
        loadData(request, AgentCommentListResponse.class, new AgentCommentListListener(this, getActivity()));
    }

    /** Ends the spinner, then shows the list or the empty layout. */
    public final void initLisView(int resultSize) {
        // A response can arrive after the view is gone; in that case nothing is touched.
        if (isDetached() || getView() == null) {
            return;
        }
        // mListMode picks which spinner to end: 0 ends the pull-to-refresh spinner, anything else
        // ends load-more.
        if (mListMode == 0) {
            mAgentAppraiseLv.onRefreshComplete("当前时间");
        } else {
            mAgentAppraiseLv.onLoadComplete();
        }
        // The test is on the whole list, not the last page. An empty later page keeps the earlier
        // rows on screen.
        if (AgentCommentList.size() == 0) {
            showErrorLayout(resultSize);
            return;
        }
        mNoDataLayout.setVisibility(View.GONE);
        mAgentAppraiseLv.setVisibility(View.VISIBLE);
        // Example: a page of 7 with a page size of 20 stops further loads.
        if (resultSize < mPageSize) {
            isMore = false;
        }
        mAgentAppraiseLv.setResultSize(resultSize);
        mAgentAppraiseAdapter.notifyDataSetChanged();
    }

    public final void showErrorLayout(int resultSize) {
        if (isDetached() || getView() == null) {
            return;
        }
        // The adapter is still notified, so rows cleared by onRefresh are dropped before the list
        // is hidden.
        mAgentAppraiseLv.setResultSize(resultSize);
        mAgentAppraiseAdapter.notifyDataSetChanged();
        mNoDataLayout.setVisibility(View.VISIBLE);
        mAgentAppraiseLv.setVisibility(View.GONE);
    }

    /** Opens the rating page for this agent; closing it reloads the ratings. */
    public void gopeerFragment() {
        PeerEvaluationFragment fragment = GeneratedClassUtil.getInstance(PeerEvaluationFragment.class);
        Bundle bundle = new Bundle();
        // The rated agent goes in as beAgentId, under a different key from the one this fragment
        // reads.
        bundle.putInt("beAgentId", agentId);
        bundle.putString("agentName", agentName);
        bundle.putString("agentHeadUrl", agentHeadUrl);
        fragment.setArguments(bundle);
        fragment.setSelectListener(new AgentAppraiseDismissListener(this));
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment);
    }

    @Override
    public void onLoad() {
        // The offset moves before the request goes out, so the second page asks from 20.
        if (isMore) {
            mListMode = 1;
            mCurrentIndex += mPageSize;
            sendAgentCommentListService();
        }
    }

    @Override
    public void onRefresh() {
        // Resets the paging state and clears the rows before both requests. mListMode 0 makes
        // initLisView end the refresh spinner.
        isMore = true;
        mListMode = 0;
        mCurrentIndex = 0;
        AgentCommentList.clear();
        sendAgentCommentService();
        sendAgentCommentListService();
    }
}
