/*
 * Shows a paged list of new-house projects and lets the user narrow it with a sort button and four
 * filter panels. Every control writes into the one shared mRequest and then asks
 * lfNetworkListenerRv for a top refresh, so the list reloads from the first page with all criteria
 * combined. initView must run before any callback, because it creates lfNetworkListenerRv. It then
 * either refreshes at once, when LFDistrictManager already holds cities, or sends a city request
 * first. While the fragment is started, EventBus events from list items open a detail page or, for
 * verified users, a report page.
 */
package com.meltelix.agent.business.house.houselist;

import org.greenrobot.eventbus.Subscribe;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.houselist.adapter.HouseListAdapter;
import com.meltelix.agent.business.house.houselist.filter.LFDistrictManager;
import com.meltelix.agent.business.house.houselist.filter.NewDistrictFilterFragment;
import com.meltelix.agent.business.house.houselist.filter.NewHousePriceFilterFragment;
import com.meltelix.agent.business.house.houselist.filter.NewHouseTypeFilterFragment;
import com.meltelix.agent.business.house.houselist.filter.NewMoreFilterFragment;
import com.meltelix.agent.business.house.houselist.filter.district.AreaDataTransfer;
import com.meltelix.agent.business.house.houselist.filter.district.AreaLevel;
import com.meltelix.agent.business.house.newhouse.AddNewHouseBackupFragment;
import com.meltelix.agent.business.house.newhouse.NewHouseDetailFragment;
import com.meltelix.agent.business.house.operating.view.SpacesItemDecoration;
import com.meltelix.agent.common.eventbus.NewHouseListEvent;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.VerifiedStatusUtil;
import com.meltelix.agent.model.houselist.NewHouseListRequest;
import com.meltelix.agent.model.houselist.NewHouseListResponse;
import com.meltelix.agent.model.multiplex.CityRequest;
import com.meltelix.agent.model.multiplex.CityResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.agent.widget.sort.ListSortActionButton;
import com.meltelix.framework.util.GeneratedClassUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.NewHouseFilterClickListener;
import unnamed.NewHouseListNetworkListener;
import unnamed.NewHouseFilterListener;
import unnamed.NewHouseCityListener;
import unnamed.AnalyticsParams;

public class NewHouseListFragment extends HouseListBaseFragment {
    @BindView(R.id.list_sort_view)
    protected ListSortActionButton mListSortActionButton;
    @BindView(R.id.rv)
    BottomRefreshRecyclerView mRecyclerView;
    /**
     * Shared by the sort callback, every filter panel and the network listener. Each change
     * mutates it in place, so filters add up rather than replace each other.
     */
    public final NewHouseListRequest mRequest = new NewHouseListRequest();
    /**
     * Null until initView builds it; the sort and filter callbacks call it without a check.
     */
    public LFListNetworkListener lfNetworkListenerRv = null;
    public int houseType = 3;

    /**
     * Last district selection: reset by initDefaultRequest to the top city alone, and handed back
     * to the district panel each time it opens.
     */
    private AreaLevel mHighAreaLevel, mMidAreaLevel, mLowAreaLevel;


    /**
     * Stores the chosen index as orderType and reloads from the top, then logs the analytics event
     * tied to indexes 1 to 5; any other index is still sent but not logged.
     */
    private final ListSortActionButton.SortCallBackListener mSortCallBackListener = new ListSortActionButton.SortCallBackListener() {
        @Override
        public void callBack(int which) {
            mRequest.orderType = which;
            lfNetworkListenerRv.sendTopRefreshRequest();
            switch (which) {
                case 1:
                    AnalyticsOps.addClickEvent(R.string.新房列表页_排序_最新上线);
                    break;
                case 3:
                    AnalyticsOps.addClickEvent(R.string.新房列表页_排序_单价从低到搞);
                    break;
                case 2:
                    AnalyticsOps.addClickEvent(R.string.新房列表页_排序_单价从高到低);
                    break;
                case 4:
                    AnalyticsOps.addClickEvent(R.string.新房列表页_排序_总价从高到低);
                    break;
                case 5:
                    AnalyticsOps.addClickEvent(R.string.新房列表页_排序_总价从低到高);
                default:
                    break;
            }
        }
    };

    /**
     * Only records an analytics click; the order change itself comes through
     * mSortCallBackListener.
     */
    private final View.OnClickListener sortOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AnalyticsOps.addClickEvent(R.string.新房列表页_筛选_排序);
        }
    };
    /**
     * Read from the sourceStatus argument and copied into mRequest by initDefaultRequest; it stays
     * 0 when the argument is absent.
     */
    int sourceStatus;

    @Override
    protected int getLayout() {
        return R.layout.fragment_house_list_second;
    }

    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        if (args.containsKey("sourceStatus")) sourceStatus = args.getInt("sourceStatus");
    }

    /**
     * Creates the network listener around mRequest after the sort button, filter bar labels and
     * adapter are set up. initRequest stays last because it may send a refresh through that
     * listener.
     */
    @Override
    protected void initView() {
        super.initView();
        AnalyticsOps.setPageName(this, R.string.新房列表页);
        mListSortActionButton.setVisibility(View.VISIBLE);
        mListSortActionButton.setSourceData(getResources()
                .getStringArray(R.array.new_house_sort_array));
        mListSortActionButton.setSelectPositon(mRequest.orderType);
        mListSortActionButton.setSortCallBackListener(mSortCallBackListener);
        mListSortActionButton.setSortClickListener(sortOnClickListener);

        mFilterFragment.setDatas(getResources().getStringArray(R.array.houselist_new));
        mFilterFragment.setFilterClickInterface(new NewHouseFilterClickListener(this));
        HouseListAdapter adapter = new HouseListAdapter(this);
        mRecyclerView.setAdapter(adapter);
        SpacesItemDecoration decoration = new SpacesItemDecoration(0, 0, 10, 10);
        decoration.setTopNeedZero(true);
        mRecyclerView.addItemDecoration(decoration);
        lfNetworkListenerRv = new NewHouseListNetworkListener(this, this, mRecyclerView, mRequest,
                NewHouseListResponse.class);
        initRequest();
    }

    /**
     * With at least one cached city, defaults are applied and the first page is requested now;
     * with a null or empty list, only the city request is sent here.
     */
    private void initRequest() {
        if (LFDistrictManager.CITY_LIST != null && !LFDistrictManager.CITY_LIST.isEmpty()) {
            initDefaultRequest();
            lfNetworkListenerRv.sendTopRefreshRequest();
        } else {
            sendCityRequest();
        }
    }


    /**
     * Opens the district panel preloaded with the saved levels under High, Mid and Low. A
     * selection with a null high is ignored entirely.
     */
    public final void showDistrictFragment(View distirctTrigger) {
        NewDistrictFilterFragment districtFilterFragment = new NewDistrictFilterFragment();
        districtFilterFragment.setTrigger(distirctTrigger);

        Bundle args = new Bundle();
        args.putParcelable("High", mHighAreaLevel);
        args.putParcelable("Mid", mMidAreaLevel);
        args.putParcelable("Low", mLowAreaLevel);
        districtFilterFragment.setArguments(args);
        districtFilterFragment.setOnDistrictFilterSelect((high, mid, low) -> {
            if (high == null) return;

            int districtId;
            int townId = 0;
            // An all-country or all-city top level discards mid and low, so both lower ids become
            // 0; otherwise a missing mid also gives 0.
            if (high.isAllCountry() || high.isAllCity()) { // high是全国或某些根据城市来的
                districtId = 0;
            } else {
                districtId = mid == null ? 0 : mid.getId();
            }

            // townId only counts under a non-zero district. For example, a city high with a null
            // mid and a low of id 7 gives districtId 0 and townId 0.
            if (districtId == 0) townId = 0;
            else {
                townId = low == null ? 0 : low.getId();
            }

            // The label uses the deepest level with a non-zero id and falls back to high's name.
            String title = "";
            if (low != null && low.getId() != 0) { // 最后的筛选列表非空,显示最后列表名字
                title = low.getName();
            } else if (mid != null && mid.getId() != 0) { // 中间层列表非空,显示中间列表名字
                title = mid.getName();
            } else {
                title = high.getName(); // high必不为空
            }

            // Example: a country high of id 5 that is not all-country, with mid 8 and low 12,
            // gives countryId 5, cityId 8, districtId 12 and townId 0. A non-country high of id 3
            // with the same mid and low gives countryId 1, cityId 3, districtId 8 and townId 12.
            if (high.isCountry()) {
                mRequest.countryId = high.getId();
                mRequest.cityId = districtId;
                mRequest.districtId = townId;
                mRequest.townId = 0;
            } else {
                mRequest.countryId = 1;
                mRequest.cityId = high.getId();
                mRequest.districtId = districtId;
                mRequest.townId = townId;
            }
            showAreaFilterTitle(title);

            /** 保存区域选择状态 */
            mHighAreaLevel = high.copy();
            mMidAreaLevel = mid == null ? null : mid.copy();
            mLowAreaLevel = low == null ? null : low.copy();

            lfNetworkListenerRv.sendTopRefreshRequest();
        });
        addFilterFragment(districtFilterFragment);
    }

    private void showAreaFilterTitle(String district) {
        mFilterFragment.filterTv1.setText(TextUtils.isEmpty(district) ? "区域" : district);
    }


    /**
     * Unit and total price are exclusive: type 1 zeroes the total range and type 2 zeroes the unit
     * range. A null result clears both and restores the 价格 label.
     */
    public final void showPriceFragment(View priceTrigger) {
        NewHousePriceFilterFragment priceFrag = new NewHousePriceFilterFragment();
        Bundle args = new Bundle();
        args.putSerializable("mRequest", mRequest);
        priceFrag.setArguments(args);
        priceFrag.setTrigger(priceTrigger);
        priceFrag.setListener(data -> {
            if (data == null) {
                mRequest.unitPriceStart = 0;
                mRequest.unitPriceEnd = 0;
                mRequest.priceStart = 0;
                mRequest.priceEnd = 0;
                mFilterFragment.filterTv3.setText("价格");
            } else if (data.type == 1) { // 单价
                mRequest.unitPriceStart = data.start;
                mRequest.unitPriceEnd = data.end;
                mRequest.priceStart = 0;
                mRequest.priceEnd = 0;
            } else if (data.type == 2) { // 总价
                mRequest.unitPriceStart = 0;
                mRequest.unitPriceEnd = 0;
                mRequest.priceStart = data.start;
                mRequest.priceEnd = data.end;
            }
            // The label changes only when a non-null result left some bound non-zero. Any other
            // type leaves the request untouched but still refreshes.
            if (data != null && (mRequest.unitPriceStart != 0 || mRequest.unitPriceEnd != 0
                    || mRequest.priceStart != 0 || mRequest.priceEnd != 0)) {
                mFilterFragment.filterTv3.setText(data.toString());
            }
            lfNetworkListenerRv.sendTopRefreshRequest();
        });
        addFilterFragment(priceFrag);
    }


    public final void showHouseTypeFragment(View trigger) {
        NewHouseTypeFilterFragment typeFrag = new NewHouseTypeFilterFragment();
        Bundle args = new Bundle();
        args.putSerializable("mRequest", mRequest);
        typeFrag.setArguments(args);
        typeFrag.setTrigger(trigger);
        typeFrag.setListener((data, position) -> {
            // Index 0 labels with the parent's text, mapping 不限 back to 类型. Both branches read
            // childs at the index for houseChildType, so childs must hold that index, 0 included.
            if (position == 0) {
                if ("不限".equals(data.display)) {
                    mFilterFragment.filterTv2.setText("类型");
                } else {
                    mFilterFragment.filterTv2.setText(data.display);
                }
            } else {
                mFilterFragment.filterTv2.setText(data.childs.get(position).display);
            }
            mRequest.htype = data.typeId;
            mRequest.houseChildType = data.childs.get(position).typeId;
            lfNetworkListenerRv.sendTopRefreshRequest();
        });
        addFilterFragment(typeFrag);
    }


    /**
     * Passes the whole request under HOUSE_LIST_FILTER_MODEL with areaStyle 1. The result goes to
     * the listener built from this fragment and the panel.
     */
    public void showMoreFragment(View nestedTrigger) {
        NewMoreFilterFragment newMoreFilterFragment = new NewMoreFilterFragment();
        Bundle args = new Bundle();
        args.putSerializable("HOUSE_LIST_FILTER_MODEL", mRequest);
        args.putInt("areaStyle", 1);
        newMoreFilterFragment.setArguments(args);
        newMoreFilterFragment.setTrigger(nestedTrigger);
        newMoreFilterFragment.setListener(new NewHouseFilterListener(this, newMoreFilterFragment));
        addFilterFragment(newMoreFilterFragment);
    }


    //===========================================  事件ui -- 网络 交互  ============================================//
    @Override
    public void onStart() {
        // Pairing register here with unregister in onStop keeps the subscribers active only while
        // the fragment is started. It also avoids a second registration, which EventBus rejects.
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDetailEvent(NewHouseListEvent.DetailEvent event) {
        Bundle args = new Bundle();
        args.putInt("mSubEstateId", event.getSubEstateId());
        NewHouseDetailFragment fragment = GeneratedClassUtil
                .getInstance(NewHouseDetailFragment.class);
        fragment.setArguments(args);
        addFragment(fragment);

        AnalyticsOps.addClickEvent(R.string.新房列表页_楼盘_楼盘详情, new AnalyticsParams().put(
                "new_house_id", event.getSubEstateId()));
    }

    /**
     * Adds the report page only when checkVerified passes for the current activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportEvent(NewHouseListEvent.ReportActionEvent event) {
        VerifiedStatusUtil verifiedUtil = new VerifiedStatusUtil();
        if (verifiedUtil.checkVerified(getActivity())) {
            Bundle args = new Bundle();
            args.putInt("reportSubEstateId", event.getSubEstateId());
            args.putString("reportEstateName", event.getSubEstateName());
            AddNewHouseBackupFragment addNewHouseFragment = GeneratedClassUtil.getInstance(AddNewHouseBackupFragment.class);
            addNewHouseFragment.setArguments(args);
            addFragment(addNewHouseFragment);
        }
    }

    @Override
    public void addFragment(Fragment fragment) {
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment);
    }

    private void sendCityRequest() {
        CityRequest cityRequest = new CityRequest();
        cityRequest.setShowLoading(false);
        cityRequest.businessType = 1;
        loadData(cityRequest, CityResponse.class, new NewHouseCityListener(this, getActivity()));
    }

    /**
     * Resets page size to 20, all area ids to 0 and the saved district levels to the top city
     * alone; price, type and order fields are left as they are.
     */
    public final void initDefaultRequest() {
        mRequest.pageSize = 20;
        mRequest.countryId = 0;
        mRequest.cityId = 0;
        mRequest.districtId = 0;
        mRequest.townId = 0;

        mRequest.sourceStatus = sourceStatus;
        mHighAreaLevel = AreaDataTransfer.getTopCity();
        mMidAreaLevel = null;
        mLowAreaLevel = null;
    }

}
