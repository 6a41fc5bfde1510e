/*
 * Shows a paged list of information items for one first-level title and an optional second-level
 * title, and loads the first page only once the views are set up and the page is visible.
 * onActivityCreated builds the list and the pull-to-refresh control, and both it and
 * setUserVisibleHint call getData, so whichever of the two comes last starts the load. getTopData
 * requests items from index 0 and updateTopData replaces the list with a response, while
 * loadMoreData requests from the current list size and addMorepData appends. The list is the same
 * object the adapter reads, so each change is followed by notifyDataSetChanged.
 */
package com.meltelix.agent.business.information;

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
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.information.FirstTitleEntity;
import com.meltelix.agent.model.information.OtherPageInformationRequest;
import com.meltelix.agent.model.information.OtherPageInformationResponse;
import com.meltelix.agent.model.information.SecondTitleEntity;

import java.util.ArrayList;

import unnamed.SecondSubPageMoreDataListener;
import unnamed.SecondSubPageRefreshListener;
import unnamed.SecondSubPageTopDataListener;

public class SecondSubPageFragment extends LFFragment {
    @BindView(R.id.width_view_line)
    View widthViewLine;

    /**
     * firstTitleEntity must be set before any load, because both request methods return at once
     * without it; secondTitleEntity may stay null, and then twoTitleId is left unset.
     */
    public FirstTitleEntity firstTitleEntity;
    public SecondTitleEntity secondTitleEntity;
    public long categoryId;

    @BindView(R.id.swipe_view_layout)
    public XRefreshView mSwipeRefreshView;

    @BindView(R.id.information_list)
    RecyclerView mInformationListView;

    /**
     * Backs the adapter directly, and its size is also the paging offset for the next page.
     */
    private final ArrayList<TypeTransform> list = new ArrayList<>();
    private MultiTypeAdapter mAdapter;

    private boolean isInited;
    /**
     * Public and not set in this class; while it is true, getData skips the first load.
     */
    public boolean isDataInited;
    private boolean isVisibleToUser;

    @Override
    protected int getLayout() {
        return R.layout.fragment_information_page;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    void initData() {
        mInformationListView.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        mAdapter = new MultiTypeAdapter(this, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mInformationListView.setLayoutManager(linearLayoutManager);
        mInformationListView.setAdapter(mAdapter);
        setRefreshListener();
        // isInited must be true before getData runs, or a page that is already visible when the
        // views are ready would never load.
        isInited = true;
        getData();


        widthViewLine.setVisibility(View.GONE);
    }

    private void setRefreshListener() {
        // Pull-up loading is on but not automatic: the user must pull past the end of the list and
        // release to load more.
        mSwipeRefreshView.setPinnedTime(1000);
        mSwipeRefreshView.setMoveForHorizontal(true);
        mSwipeRefreshView.setPullLoadEnable(true);
        mSwipeRefreshView.setAutoLoadMore(false);
        mSwipeRefreshView.enableReleaseToLoadMore(true);
        mSwipeRefreshView.enableRecyclerViewPullUp(true);
        mSwipeRefreshView.enablePullUpWhenLoadCompleted(true);


        mSwipeRefreshView.setCustomHeaderView(new HeadView(getActivity()));
        mSwipeRefreshView.setCustomFooterView(new FootView(getActivity()));


        mSwipeRefreshView.setXRefreshViewListener(new SecondSubPageRefreshListener(this));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // The hint can arrive before or after onActivityCreated; the guards in getData make this
        // call do nothing until both have happened.
        getData();
    }

    private void getData() {
        if (isInited && isVisibleToUser && !isDataInited) {
            getTopData(true);
        }
    }

    public final void getTopData(boolean loading) {
        if (firstTitleEntity == null) return;
        OtherPageInformationRequest request = new OtherPageInformationRequest();
        request.setShowLoading(loading);
        request.cityId = UserManager.getLoginData().cityId;
        request.categoryId = categoryId;
        // The first page always asks for items 0 to 9.
        request.startIndex = 0;
        request.pageSize = 10;
        request.oneTitleId = (int) firstTitleEntity.id;
        if (secondTitleEntity != null)
            request.twoTitleId = (int) secondTitleEntity.id;
        loadData(request, OtherPageInformationResponse.class, new SecondSubPageTopDataListener(this, getActivity()));
    }

    public final void updateTopData(OtherPageInformationResponse response) {
        // A response with null data leaves the current list and the adapter untouched.
        if (response.data != null && response.data != null) {
            list.clear();
            list.addAll(response.data);
            mAdapter.notifyDataSetChanged();
        }
    }

    public final void loadMoreData() {
        if (firstTitleEntity == null) return;
        OtherPageInformationRequest request = new OtherPageInformationRequest();
        request.setShowLoading(false);
        request.cityId = UserManager.getLoginData().cityId;
        request.categoryId = categoryId;
        request.oneTitleId = (int) firstTitleEntity.id;
        if (secondTitleEntity != null)
            request.twoTitleId = (int) secondTitleEntity.id;
        // The offset continues after what is shown: with 10 items listed, the request asks for
        // startIndex 10 and size 10.
        request.startIndex = list.size();
        request.pageSize = 10;
        loadData(request, OtherPageInformationResponse.class,
                new SecondSubPageMoreDataListener(this, getActivity()));
    }

    public final void addMorepData(OtherPageInformationResponse response) {
        if (response.data != null && response.data != null && response.data.size() > 0) {
            list.addAll(response.data);
            mAdapter.notifyDataSetChanged();
        }
        // Called even for an empty or null page, so the footer always leaves its loading state.
        mSwipeRefreshView.stopLoadMore();
    }
}
