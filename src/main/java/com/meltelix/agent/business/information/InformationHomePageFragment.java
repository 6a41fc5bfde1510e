/*
 * Shows the recommended feed as a vertical list inside an XRefreshView that supports
 * pull-to-refresh and release-to-load-more. Loading is lazy. onActivityCreated sets up the list
 * and marks the fragment ready, setUserVisibleHint records visibility, and both then go through
 * getData, which fetches page one only when the fragment is ready, visible and not yet marked as
 * loaded. The public methods either request a page or apply a response to the one list that backs
 * the adapter. The listener objects built here each receive this fragment.
 */
package com.meltelix.agent.business.information;

import org.greenrobot.eventbus.EventBus;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.information.adapter.MultiTypeAdapter;
import com.meltelix.agent.business.information.adapter.MyItemDecoration;
import com.meltelix.agent.business.information.adapter.holder.TypeTransform;
import com.meltelix.agent.business.information.widget.FootView;
import com.meltelix.agent.business.information.widget.HeadView;
import com.meltelix.agent.common.eventbus.ImEvent;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.information.RecommendInformationRequest;
import com.meltelix.agent.model.information.RecommendInformationResponse;

import java.util.ArrayList;

import unnamed.AnalyticsParams;
import unnamed.InformationMoreDataListener;
import unnamed.InformationRefreshListener;
import unnamed.InformationTopDataListener;

public class InformationHomePageFragment extends LFFragment {
    @BindView(R.id.swipe_view_layout)
    public XRefreshView mSwipeRefreshView;
    @BindView(R.id.information_list)
    RecyclerView mInformationListView;
    /**
     * Shared by the adapter and the paging code. Its size is the offset for the next load-more, so
     * between refreshes it should only grow by appended pages.
     */
    private final ArrayList<TypeTransform> list = new ArrayList<>();
    private MultiTypeAdapter mAdapter;
    @BindView(R.id.sub_title_list)
    RecyclerView subTitleListView;
    @BindView(R.id.width_view_line)
    View widthViewLine;

    /**
     * This class only reads the flag. While it stays false, every call to getData with the views
     * ready and the page visible fetches page one again.
     */
    public boolean isDataInited;
    private boolean isInited;
    /**
     * Holds the last value from setUserVisibleHint. It starts as false, so nothing loads until the
     * pager reports this page as visible.
     */
    private boolean isVisibleToUser;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setUserVisibleHint can run before the views are bound, so list setup waits until here,
        // when the bound views exist.
        initData();
    }

    void initData() {
        mInformationListView.addItemDecoration(new MyItemDecoration(getActivity(),
                1));
        mAdapter = new MultiTypeAdapter(this, list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mInformationListView.setLayoutManager(mLayoutManager);
        mInformationListView.setAdapter(mAdapter);
        setRefreshListener();
        // Set before getData so the readiness check passes. If the page was already reported
        // visible, this call performs the load that the earlier hint had to skip.
        isInited = true;
        getData();
        pageAnalytics();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        getData();
    }


    private void getData() {
        // Three gates must all hold: the views are set up, the page is visible, and the first load
        // has not been recorded.
        if (isInited && isVisibleToUser && !isDataInited) {
            getTopData(true);
        }
    }


    private void pageAnalytics() {
        AnalyticsParams params = new AnalyticsParams();
        // The recommend page belongs to no category, so it reports column id 0.
        params.put("column_id", 0);
        AnalyticsOps.setPageName(this, R.string.取经栏目列表页, params);
    }


    private void setRefreshListener() {
        mSwipeRefreshView.setPinnedTime(1000);
        mSwipeRefreshView.setMoveForHorizontal(true);
        mSwipeRefreshView.setPullLoadEnable(true);
        // Load-more runs only when the user releases after pulling up, never automatically at the
        // end of the list.
        mSwipeRefreshView.setAutoLoadMore(false);
        mSwipeRefreshView.enableReleaseToLoadMore(true);
        mSwipeRefreshView.enableRecyclerViewPullUp(true);
        mSwipeRefreshView.enablePullUpWhenLoadCompleted(true);
        mSwipeRefreshView.setCustomHeaderView(new HeadView(getActivity()));
        mSwipeRefreshView.setCustomFooterView(new FootView(getActivity()));
        mSwipeRefreshView.setXRefreshViewListener(new InformationRefreshListener(this));
    }


    public final void getTopData(boolean showLoading) {
        RecommendInformationRequest request = new RecommendInformationRequest();
        request.cityId = UserManager.getLoginData().cityId;
        // Always asks for page one: offset 0 with 10 items.
        request.startIndex = 0;
        request.pageSize = 10;
        request.setShowLoading(showLoading);
        loadData(request, RecommendInformationResponse.class, new InformationTopDataListener(this, getActivity()));
    }

    public final void sendDismissEvent() {
        ImEvent.DismissInformationPointEvent dismissInformationPointEvent = new ImEvent.DismissInformationPointEvent();
        // Posts to the default EventBus, so any subscriber to DismissInformationPointEvent
        // receives it.
        EventBus.getDefault().post(dismissInformationPointEvent);
    }


    public final void updateTopData(RecommendInformationResponse response) {
        // A response with null data leaves the current rows in place. An empty non-null list
        // clears them.
        if (response.data != null) {
            list.clear();
            list.addAll(response.data);
            mAdapter.notifyDataSetChanged();
        }
    }


    public final void loadMoreData() {
        RecommendInformationRequest request = new RecommendInformationRequest();
        request.setShowLoading(false);
        request.cityId = UserManager.getLoginData().cityId;
        // The offset continues from the rows already shown. For example, after a first page of 10
        // rows, the next request starts at index 10.
        request.startIndex = list.size();
        request.pageSize = 10;
        loadData(request, RecommendInformationResponse.class, new InformationMoreDataListener(this, getActivity()));
    }


    public final void addMorepData(RecommendInformationResponse response) {
        if (response.data != null && response.data != null && response.data.size() > 0) {
            list.addAll(response.data);
            mAdapter.notifyDataSetChanged();
        }
        // Runs even when nothing was added, so the footer always leaves its loading state.
        mSwipeRefreshView.stopLoadMore();
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_information_page;
    }

}
