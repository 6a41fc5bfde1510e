/*
 * Shows the reviews of one agent. A header holds the average score, a star bar, the review count
 * and tag chips, and below it is a paged review list. initViews adds the header, sets the adapter
 * and listeners, and starts two separate requests: one for a page of reviews and one for the
 * header data. initLisView and showErrorLayout update the list from mCustomerCommentEntityList,
 * and initData fills the header from mCustomerCommitTagEntity. Refresh restarts paging at 0 and
 * load-more steps it by mPageSize, while the static MODELISTVIEW records which of the two last
 * ran.
 */
package com.meltelix.agent.business.im.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.im.adapter.UserAppraiseAdapter;
import com.meltelix.agent.model.im.agenthouse.AgentTagEntity;
import com.meltelix.agent.model.im.agenthouse.CustomerCommentEntity;
import com.meltelix.agent.model.im.agenthouse.CustomerCommentListRequest;
import com.meltelix.agent.model.im.agenthouse.CustomerCommentListResponse;
import com.meltelix.agent.model.im.agenthouse.CustomerCommentRequest;
import com.meltelix.agent.model.im.agenthouse.CustomerCommentResponse;
import com.meltelix.agent.model.im.agenthouse.CustomerCommitTagEntity;
import com.meltelix.agent.widget.FlowLayout;
import com.meltelix.agent.widget.StarBar;
import com.meltelix.agent.widget.listview.AutoListView;
import com.meltelix.framework.util.DotUtil;

import java.util.ArrayList;

import unnamed.CustomerCommentCallback;
import unnamed.UserAppraiseListener;

public class UserAppraiseFragment extends LFFragment implements AutoListView.OnLoadListener, AutoListView.OnRefreshListener {
    /**
     * Used both as the page size of each request and as the step of mCurrentIndex on each load.
     */
    private final int mPageSize = 20;

    @BindView(R.id.user_appraise_lv)
    public AutoListView mUserAppraiseLv;
    /**
     * Created in the constructor, so it is never null before initViews passes it to the adapter.
     */
    public ArrayList<CustomerCommentEntity> mCustomerCommentEntityList;
    private UserAppraiseAdapter mUserAppraiseAdapter;
    /**
     * Start offset of the next page request. It is 0 after a refresh and grows by 20 on each load.
     */
    public int mCurrentIndex = 0;
    /**
     * Set to false once a page comes back short. After that onLoad does nothing until onRefresh
     * sets it to true again.
     */
    private boolean isMore = true;

    @BindView(R.id.user_appraise_lv_nodata_layout)
    RelativeLayout mNoDataLayout;
    public CustomerCommitTagEntity mCustomerCommitTagEntity;
    /**
     * 用户评价标签商当前请求的星级评价
     */
    StarBar mStarBar;

    /**
     * 评价标签流式布局对象
     */
    FlowLayout flowLayoutLayout;

    private TextView mAverageScoreTv;
    private TextView mUserEvaluationTv;
    final int mGoodEvaluation = R.drawable.shape_tag_pink_with_border;
    final int mBadEvaluation = R.drawable.shape_tag_grey_with_border;
    public int agentId;
    /**
     * 0 means the last request was a refresh and 1 means it was a load-more. It is static, so
     * every instance of this fragment shares it. Its default of 0 makes the first response
     * complete as a refresh.
     */
    public static int MODELISTVIEW;

    public UserAppraiseFragment() {
        mCustomerCommentEntityList = new ArrayList<>();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_user_appraise_layout;
    }

    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        if (args.containsKey("agentId")) {
            agentId = args.getInt("agentId");
        }
    }

    public void initViews() {
        // The header is inflated with no parent, and its views are found before it is added to the
        // list ahead of setAdapter.
        View headerView = View.inflate(getActivity(), R.layout.header_user_appraise_layout, null);
        flowLayoutLayout = (FlowLayout) headerView.findViewById(R.id.flowLayout_layout);
        mAverageScoreTv = (TextView) headerView.findViewById(R.id.average_score_tv);
        mUserEvaluationTv = (TextView) headerView.findViewById(R.id.user_evaluation_tv);
        mStarBar = (StarBar) headerView.findViewById(R.id.star_bar);
        mUserAppraiseLv.addHeaderView(headerView);
        mUserAppraiseAdapter = new UserAppraiseAdapter(getActivity(), mCustomerCommentEntityList);
        mUserAppraiseLv.setAdapter(mUserAppraiseAdapter);
        mUserAppraiseLv.setOnRefreshListener(this);
        mUserAppraiseLv.setOnLoadListener(this);
        // The two requests are independent and each has its own response handler, so either may
        // finish first.
        sendUserAppraiseService();
        sendUserAppraiseHeaderService();
    }

    /**
     * 用户评价列表的网络请求
     */
    private void sendUserAppraiseService() {
        CustomerCommentListRequest customerCommentListRequest = new CustomerCommentListRequest();
        customerCommentListRequest.agentId = agentId;
        customerCommentListRequest.startIndex = mCurrentIndex;
        customerCommentListRequest.pageSize = mPageSize;
        // The listener is built with this fragment and the activity, and loadData sends the
        // request with it.
        this.loadData(customerCommentListRequest, CustomerCommentListResponse.class, new UserAppraiseListener(this, getActivity()));
    }

    private void initList() {
        // initViews has usually created the adapter already, so this normally just asks it to
        // redraw from the shared list.
        if (mUserAppraiseAdapter == null) {
            mUserAppraiseAdapter = new UserAppraiseAdapter(getActivity(), mCustomerCommentEntityList);
            mUserAppraiseLv.setAdapter(mUserAppraiseAdapter);
        } else {
            mUserAppraiseAdapter.notifyDataSetChanged();
        }
    }

    public final void initLisView(int totalCount) {
        // Returns early once the fragment is detached, so a late response does not touch its
        // views.
        if (this == null || isDetached()) {
            return;
        }
        // The list view's refresh or load indicator is completed according to the mode set by
        // onRefresh or onLoad.
        if (MODELISTVIEW == 0) {
            mUserAppraiseLv.onRefreshComplete("当前时间");
        } else {
            mUserAppraiseLv.onLoadComplete();
        }
        // An empty list shows the no-data layout and hides the list, and the total count is passed
        // along.
        if (mCustomerCommentEntityList.size() == 0) {
            showErrorLayout(totalCount);
        } else {
            mNoDataLayout.setVisibility(View.GONE);
            mUserAppraiseLv.setVisibility(View.VISIBLE);
            // A short page ends paging. For example, with mCurrentIndex 20 the list should hold
            // 40. If it holds 33, then 33 is less than 40, so isMore becomes false. If it holds
            // 40, more loads are allowed.
            if (mCustomerCommentEntityList.size() < mCurrentIndex + mPageSize) {
                isMore = false;
            }
            mUserAppraiseLv.setResultSize(totalCount);
            initList();
        }
    }


    public final void showErrorLayout(int totalCount) {
        if (this == null || isDetached()) {
            return;
        }
        // The result size and adapter are still updated before the list is hidden, so the list is
        // current if it is shown again.
        mUserAppraiseLv.setResultSize(totalCount);
        initList();
        mNoDataLayout.setVisibility(View.VISIBLE);
        mUserAppraiseLv.setVisibility(View.GONE);
    }

    /**
     * 用户评价页头部的网络请求
     */
    private void sendUserAppraiseHeaderService() {
        CustomerCommentRequest customerCommentRequest = new CustomerCommentRequest();
        customerCommentRequest.agentId = agentId;
        this.loadData(customerCommentRequest, CustomerCommentResponse.class, new CustomerCommentCallback(this, getActivity()));
    }

    public final void initData() {
        // Old chips are removed first, so calling this again does not repeat tags.
        flowLayoutLayout.removeAllViews();
        // mCustomerCommitTagEntity must already be set, or this line throws.
        ArrayList<AgentTagEntity> list = mCustomerCommitTagEntity.agentTagList;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                AgentTagEntity t = list.get(i);
                if (t != null) {
                    TextView item = new TextView(getActivity());
                    if (t.tagType == 1) {
                        item.setBackgroundResource(mGoodEvaluation);
                    } else {
                        item.setBackgroundResource(mBadEvaluation);
                    }
                    item.setTextSize(10);
                    item.setTextColor(Color.parseColor("#7C7C7C"));
                    item.setBackgroundResource(R.drawable.shape_coner_5_bg_f5f5f5);
                    // The padding of 5 dp is converted to pixels for the current screen density
                    // and applied on all four sides.
                    int padding = DotUtil.dp2px(getContext(), 5f);
                    item.setPadding(padding, padding, padding, padding);
                    // Each chip reads as the label followed by the count in brackets. For example,
                    // tagLabel "A" with tagCount 3 gives "A[3]".
                    item.setText(t.tagLabel + "[" + t.tagCount + "]");
                    flowLayoutLayout.addView(item);
                }
            }
        }
        // Concatenating with an empty string turns the numeric score into its text form.
        mAverageScoreTv.setText(mCustomerCommitTagEntity.score + "");
        mStarBar.setStarMark((float) mCustomerCommitTagEntity.score);
        mUserEvaluationTv.setText("用户评价 [ " + mCustomerCommitTagEntity.totalCount + " ]");
    }

    @Override
    public void onLoad() {
        // The mode is set to 1 before the request, so the response completes the load indicator
        // and not the refresh indicator.
        if (isMore) {
            MODELISTVIEW = 1;
            mCurrentIndex += mPageSize;
            sendUserAppraiseService();
        }
    }

    @Override
    public void onRefresh() {
        // Paging state is reset, and the list is cleared and redrawn before the request, so old
        // rows disappear while the first page loads.
        isMore = true;
        MODELISTVIEW = 0;
        mCurrentIndex = 0;
        mCustomerCommentEntityList.clear();
        mUserAppraiseAdapter.notifyDataSetChanged();
        sendUserAppraiseService();
    }
}
