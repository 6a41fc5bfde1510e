/*
 * Shows a paged list of communication items filtered by a district and a type, and opens popups to
 * change either filter. initData attaches the adapter to the shared list, sets up the default
 * filters and marks the fragment initialised. getData fetches the first page only once the
 * fragment is both initialised and visible to the user. getTopData replaces the list with a fresh
 * first page and saves the newest item's id. loadMoreData asks for the page after the last loaded
 * item, and addMorepData appends it or marks the end. Both requests read the currently selected
 * district and type entities.
 */
package com.meltelix.agent.business.communication;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.multiplex.HowBecomeVipFragment;
import com.meltelix.agent.business.passenger.PublishInfoFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.AppPreference;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.communication.CommunicationListItemEntity;
import com.meltelix.agent.model.communication.CommunicationListRequest;
import com.meltelix.agent.model.communication.CommunicationListResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;

import unnamed.CommunicationListDismissListener;
import unnamed.CommunicationListLoadMoreListener;
import unnamed.CommunicationListRefreshListener;
import unnamed.CommunicationListTopDataListener;
import unnamed.DistrictSelectListener;
import unnamed.TypeSelectListener;

public class CommunicationListFragment extends LFFragment {
    @BindView(R.id.district_view)
    public TextView districtView;
    @BindView(R.id.type_view)
    public TextView typeView;
    @BindView(R.id.type_flag)
    public ImageView typeFlag;
    @BindView(R.id.district_flag)
    public ImageView districtFlag;
    @BindView(R.id.communication_list)
    public BottomRefreshRecyclerView mInformationListView;
    /**
     * Together with isVisibleToUser, this gates getData, because setUserVisibleHint can fire
     * before the views and filters exist.
     */
    private boolean isInited;
    private boolean isVisibleToUser;
    private CommunicationAdapter mAdapter;
    /**
     * The same instance is handed to the adapter, so every refresh clears and refills it in place
     * and then notifies the adapter, rather than replacing it.
     */
    private final ArrayList<CommunicationListItemEntity> list = new ArrayList<>();
    private final ArrayList<CommunicationFilterEntity> districtList = new ArrayList<>();
    private final ArrayList<CommunicationFilterEntity> typeList = new ArrayList<>();
    /**
     * These start as the user's city and the id-0 type entry. Their entityId values become
     * request.cityId and request.type.
     */
    public CommunicationFilterEntity districtSelectEntity;
    public CommunicationFilterEntity typeSelectEntity;

    @Override
    protected int getLayout() {
        return R.layout.fragment_communication_list;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    void initData() {
        mInformationListView.addItemDecoration(new CommunicationtemDecoration(getActivity(), 1));
        mAdapter = new CommunicationAdapter(this, list);
        mInformationListView.setAdapter(mAdapter);
        setRefreshListener();
        // The flag is set before initFilterData, but getData runs after it, so the selected
        // entities are already non-null when the request reads them.
        isInited = true;
        initFilterData();
        getData();
        districtView.setText(UserManager.getLoginData().cityName);
        districtView.setTextColor( getResources().getColor(R.color.color_fc4c5a));
        districtFlag.setImageResource( R.drawable.passenger_triangle_down_red);
        AnalyticsOps.setPageName(this, R.string.交流列表页);
    }

    private void initFilterData() {
        // District choices are the login city with its own id, followed by "全国" with id 0. Type
        // choices are ids 0, 1 and 2, in list order.
        CommunicationFilterEntity entity1 = new CommunicationFilterEntity();
        entity1.entityName = UserManager.getLoginData().cityName;
        entity1.entityId = UserManager.getLoginData().cityId;
        districtList.add(entity1);
        districtSelectEntity = entity1;
        CommunicationFilterEntity entity2 = new CommunicationFilterEntity();
        entity2.entityName = "全国";
        entity2.entityId = 0;
        districtList.add(entity2);
        CommunicationFilterEntity entity3 = new CommunicationFilterEntity();
        entity3.entityName = "全部";
        entity3.entityId = 0;
        typeList.add(entity3);
        typeSelectEntity = entity3;
        CommunicationFilterEntity entity4 = new CommunicationFilterEntity();
        entity4.entityName = "求房";
        entity4.entityId = 1;
        typeList.add(entity4);
        CommunicationFilterEntity entity5 = new CommunicationFilterEntity();
        entity5.entityName = "求客";
        entity5.entityId = 2;
        typeList.add(entity5);

    }

    private void setRefreshListener() {
        mInformationListView.setOnBottomRecyclerRefresh(new CommunicationListRefreshListener(this));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        getData();
    }

    @OnClick
    public void selectDistrict() {
        // A second tap in quick succession is dropped, so two popups are not stacked.
        if (DoubleClickChecker.isFastDoubleClick()) return;
        AnalyticsOps.addClickEvent(R.string.悬赏列表页_筛选_城市范围选择点击);
        districtView.setTextColor( getResources().getColor(R.color.color_fc4c5a));
        districtFlag.setImageResource(R.drawable.passenger_triangle_red);
        DistrictSelectListener mSelectListener = new DistrictSelectListener(this);
        CommunicationFilterFragment fragment = GeneratedClassUtil.getInstance(CommunicationFilterFragment.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("filterList", districtList);
        // The popup highlights the row at this index, found by matching entityId.
        bundle.putInt("selectPosition", getDistrictSelectPosition());
        fragment.setArguments(bundle);
        fragment.setSelectListener(mSelectListener);
        LFFragmentManager.popupFragment(
                getActivity().getSupportFragmentManager(), fragment, fragment.getClass().getCanonicalName(),
                R.id.main_container, false);
    }

    @OnClick
    public void selectType() {
        if (DoubleClickChecker.isFastDoubleClick()) return;
        AnalyticsOps.addClickEvent(R.string.悬赏列表页_筛选_类型点击);
        typeView.setTextColor(getResources().getColor(R.color.color_fc4c5a));
        typeFlag.setImageResource(R.drawable.passenger_triangle_red);
        TypeSelectListener mSelectListener = new TypeSelectListener(this);
        CommunicationFilterFragment fragment = GeneratedClassUtil.getInstance(CommunicationFilterFragment.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("filterList", typeList);
        bundle.putInt("selectPosition", getTypeSelectPosition());
        fragment.setArguments(bundle);
        fragment.setSelectListener(mSelectListener);
        LFFragmentManager.popupFragment(
                getActivity().getSupportFragmentManager(), fragment, fragment.getClass().getCanonicalName(),
                R.id.main_container, false);
    }

    @OnClick
    public void publishReward() {
        if (DoubleClickChecker.isFastDoubleClick()) return;
        // When the login data has agentType 1, the VIP explanation page opens instead and nothing
        // is published. Only the publish path logs the analytics event.
        if (UserManager.getLoginData() != null && UserManager.getLoginData().agentType == 1) {
            HowBecomeVipFragment fragment = GeneratedClassUtil.getInstance(HowBecomeVipFragment.class);
            LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment);
            return;
        }
        CommunicationListDismissListener mListener = new CommunicationListDismissListener(this);
        PublishInfoFragment fragment = GeneratedClassUtil.getInstance(PublishInfoFragment.class);
        fragment.setSelectListener(mListener);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment);
        AnalyticsOps.addClickEvent(R.string.交流列表页_点击发布信息);
    }

    /**
     * Matches by entityId, not by reference, and returns the first hit, or 0 if none match.
     * Example: with city id 310 and "全国" selected (id 0), it returns 1. If the city id were also
     * 0, it would return 0.
     */
    private int getDistrictSelectPosition() {
        for (int index = 0; index < districtList.size(); index++) {
            if (districtSelectEntity.entityId == districtList.get(index).entityId) {
                return index;
            }
        }
        return 0;
    }

    private int getTypeSelectPosition() {
        for (int index = 0; index < typeList.size(); index++) {
            if (typeSelectEntity.entityId == typeList.get(index).entityId) {
                return index;
            }
        }
        return 0;
    }

    /**
     * Both the init flag and the visibility flag must be true; otherwise the call does nothing.
     */
    private void getData() {
        if (isInited && isVisibleToUser)
            getTopData(true);
    }

    public void getTopData(final boolean showDialog) {
        CommunicationListRequest request = new CommunicationListRequest();
        request.setShowLoading(showDialog);
        // Pages are 10 items. No minCommunicationId is set, so this asks for the newest items.
        request.pageSize = 10;
        request.cityId = districtSelectEntity.entityId;
        request.type = typeSelectEntity.entityId;
        loadData(request, CommunicationListResponse.class, new CommunicationListTopDataListener(this, getActivity()));
    }

    /**
     * A null data field leaves the current list untouched, but the empty-state view is still
     * updated from whatever the list holds.
     */
    public final void updateTopData(CommunicationListResponse response) {
        if (response.data != null) {
            list.clear();
            list.addAll(response.data);
            mAdapter.notifyDataSetChanged();
            saveLatestCommunicationId();
        }
        // Evaluated after any replacement, so an empty response shows the no-data layout.
        if (list.size() == 0) {
            mInformationListView.showNoDataLayout();
        } else {
            mInformationListView.dismissNoDataLayout();
        }
    }

    public final void loadMoreData() {
        CommunicationListRequest request = new CommunicationListRequest();
        // The last loaded item's communicationId is the paging cursor. With an empty list, the
        // request's own default for this field is sent.
        if (list.size() > 0) {
            request.minCommunicationId = list.get(list.size() - 1).communicationId;
        }
        request.pageSize = 10;
        request.cityId = districtSelectEntity.entityId;
        request.type = typeSelectEntity.entityId;
        // Paging runs silently, with no loading dialog, unlike the first-page request.
        request.setShowLoading(false);
        loadData(request, CommunicationListResponse.class, new CommunicationListLoadMoreListener(this, getActivity()));
    }

    public final void addMorepData(CommunicationListResponse response) {
        // A null or empty page means there is nothing more to load. Loading is marked complete in
        // every case, so the bottom spinner stops.
        if (response.data != null && response.data.size() > 0) {
            list.addAll(response.data);
            mAdapter.notifyDataSetChanged();
        } else {
            mInformationListView.onAllLoaded();
        }
        mInformationListView.onLoadingComplete();
    }

    /**
     * Called only after a first-page refresh. It stores the id of the item at index 0, the first
     * item of the newest page, and does nothing when the list is empty.
     */
    private void saveLatestCommunicationId() {
        if (list.size() == 0) {
            return;
        }
        AppPreference. saveLatestCommunicationId(getActivity(), list.get(0).communicationId);
    }
}
