/*
 * Shows one category's feed as a vertical list with pull-to-refresh and release-to-load-more, plus
 * an optional horizontal strip of first-level subtitles. The creating code puts the category into
 * categoryEntity, and every list request carries its id. Loading is lazy: onActivityCreated marks
 * the views ready, setUserVisibleHint records visibility, and getData fetches page one only when
 * both hold and the first load is not yet recorded. Tapping a subtitle opens a
 * FirstSubTitleFragment for that entry through the activity's fragment manager.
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
import com.meltelix.agent.business.information.adapter.InformationSubTitleAdapter;
import com.meltelix.agent.business.information.adapter.MultiTypeAdapter;
import com.meltelix.agent.business.information.adapter.MyItemDecoration;
import com.meltelix.agent.business.information.adapter.holder.TypeTransform;
import com.meltelix.agent.business.information.widget.FootView;
import com.meltelix.agent.business.information.widget.HeadView;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.information.CategoryEntity;
import com.meltelix.agent.model.information.FirstTitleEntity;
import com.meltelix.agent.model.information.OtherPageInformationRequest;
import com.meltelix.agent.model.information.OtherPageInformationResponse;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;

import unnamed.AnalyticsParams;
import unnamed.OtherPageMoreDataListener;
import unnamed.OtherPageRefreshListener;
import unnamed.OtherPageTopDataListener;

public class InformationOtherPageFragment extends LFFragment {

    @BindView(R.id.swipe_view_layout)
    public XRefreshView mSwipeRefreshView;
    @BindView(R.id.information_list)
    RecyclerView mInformationListView;
    private final ArrayList<TypeTransform> list = new ArrayList<>();
    private MultiTypeAdapter mAdapter;
    @BindView(R.id.sub_title_list)
    RecyclerView subTitleListView;
    @BindView(R.id.width_view_line)
    View widthViewLine;
    /**
     * Must be non-null before getTopData or loadMoreData runs, since both read its id.
     * pageAnalytics and initFirstTitle both handle null.
     */
    public CategoryEntity categoryEntity;
    /**
     * This class only reads the flag. While it is false, getData fetches page one again each time
     * the page becomes visible with its views ready.
     */
    public boolean isDataInited;
    private boolean isInited;
    /**
     * Starts as false, so no request is sent until the pager reports this page as visible.
     */
    private boolean isVisibleToUser;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    void initData() {
        mInformationListView.addItemDecoration(new MyItemDecoration(getActivity(), 1));
        mAdapter = new MultiTypeAdapter(this, list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mInformationListView.setLayoutManager(mLayoutManager);
        mInformationListView.setAdapter(mAdapter);
        setRefreshListener();
        // Set before getData, so a visibility hint that arrived before the views were ready still
        // gets its load here.
        isInited = true;
        getData();
        initFirstTitle();
        pageAnalytics();
    }

    private void pageAnalytics() {
        AnalyticsParams params = new AnalyticsParams();
        // Falls back to 0 when no category was set.
        params.put("column_id", categoryEntity != null ? categoryEntity.id : 0);
        AnalyticsOps.setPageName(this, R.string.取经栏目列表页, params);
    }

    private void setRefreshListener() {
        // When the refresh view is not bound, the whole header, footer and listener setup is
        // skipped.
        if (mSwipeRefreshView != null) {
            mSwipeRefreshView.setPinnedTime(1000);
            mSwipeRefreshView.setMoveForHorizontal(true);
            mSwipeRefreshView.setPullLoadEnable(true);
            // Load-more runs only when the user releases after pulling up.
            mSwipeRefreshView.setAutoLoadMore(false);
            mSwipeRefreshView.enableReleaseToLoadMore(true);
            mSwipeRefreshView.enableRecyclerViewPullUp(true);
            mSwipeRefreshView.enablePullUpWhenLoadCompleted(true);
            mSwipeRefreshView.setCustomHeaderView(new HeadView(getActivity()));
            mSwipeRefreshView.setCustomFooterView(new FootView(getActivity()));
            mSwipeRefreshView.setXRefreshViewListener(new OtherPageRefreshListener(this));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        getData();
    }


    private void getData() {
        if (isInited && isVisibleToUser && !isDataInited) {
            // Page one is requested with the loading indicator shown.
            getTopData(true);
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_information_page;
    }

    private void initFirstTitle() {
        // With no category, or a category with no subtitles, the divider is hidden and the strip
        // gets no adapter.
        if (categoryEntity == null || categoryEntity.firstSubTitleList == null || categoryEntity.firstSubTitleList.size() == 0) {
            widthViewLine.setVisibility(View.GONE);
            return;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        subTitleListView.setLayoutManager(linearLayoutManager);
        ArrayList<String> firstData = new ArrayList<>();
        // Titles are copied in list order, so an adapter position is also an index into
        // firstSubTitleList, which showFirstSubFragment relies on.
        for (FirstTitleEntity firstTitleEntity : categoryEntity.firstSubTitleList) {
            firstData.add(firstTitleEntity.title);
        }
        InformationSubTitleAdapter subTitleAdapter = new InformationSubTitleAdapter(firstData);
        subTitleAdapter.setmSubTileListener((position) -> {
            showFirstSubFragment(position);
        });
        subTitleListView.setAdapter(subTitleAdapter);
        // The divider is shown only when the subtitle strip has entries.
        widthViewLine.setVisibility(View.VISIBLE);
    }


    public final void getTopData(boolean showLoading) {
        OtherPageInformationRequest request = new OtherPageInformationRequest();
        request.setShowLoading(showLoading);
        request.cityId = UserManager.getLoginData().cityId;
        // Reads the category id directly, so categoryEntity must already be set.
        request.categoryId = categoryEntity.id;
        request.startIndex = 0;
        request.pageSize = 10;
        loadData(request, OtherPageInformationResponse.class, new OtherPageTopDataListener(this, getActivity()));
    }


    public final void updateTopData(OtherPageInformationResponse response) {
        // A response with null data keeps the current rows. An empty non-null list clears them.
        if (response.data != null) {
            list.clear();
            list.addAll(response.data);
            mAdapter.notifyDataSetChanged();
        }
    }


    public final void loadMoreData() {
        OtherPageInformationRequest request = new OtherPageInformationRequest();
        request.cityId = UserManager.getLoginData().cityId;
        // The offset continues from the rows shown. For example, with 20 rows the next request
        // starts at index 20 for 10 items.
        request.startIndex = list.size();
        request.pageSize = 10;
        request.categoryId = categoryEntity.id;
        request.setShowLoading(false);
        loadData(request, OtherPageInformationResponse.class, new OtherPageMoreDataListener(this, getActivity()));
    }


    public final void addMorepData(OtherPageInformationResponse response) {
        // Only a non-empty page is appended, so an empty reply changes nothing in the list.
        if (response.data != null && response.data.size() > 0) {
            list.addAll(response.data);
            mAdapter.notifyDataSetChanged();
        }
        // Called whether or not rows arrived, so the footer always leaves its loading state.
        mSwipeRefreshView.stopLoadMore();
    }

    private void showFirstSubFragment(int position) {
        FirstSubTitleFragment firstSubTitleFragment = GeneratedClassUtil.getInstance(FirstSubTitleFragment.class);
        Bundle bundle = new Bundle();
        // The chosen subtitle entity and the category id are passed as arguments. position must be
        // a valid index into firstSubTitleList.
        bundle.putSerializable("firstTitleEntity", categoryEntity.firstSubTitleList.get(position));
        bundle.putLong("categoryId", categoryEntity.id);
        firstSubTitleFragment.setArguments(bundle);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), firstSubTitleFragment);
    }

}
