/*
 * Drives a rental house list: it fills a recycler view from the network and lets the user narrow
 * the results through a filter bar with district, price, room-type and extra-filter popups.
 * initView sets up the adapter and the filter bar, builds one network listener around the shared
 * mRequest, and fetches the first page. Each popup callback edits mRequest in place, updates that
 * bar entry's label where it has one, and asks the listener for a top refresh. Item taps arrive as
 * EventBus events and open one of two detail fragments, chosen by plate type.
 */
package com.meltelix.agent.business.house.houselist.graphouse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.housedetail.detail.GrabRentHouseDetailFragment;
import com.meltelix.agent.business.house.housedetail.detail.GrabSpiderRentHouseDetailFragment;
import com.meltelix.agent.business.house.houselist.HouseListBaseFragment;
import com.meltelix.agent.business.house.houselist.adapter.HouseListAdapter;
import com.meltelix.agent.business.house.houselist.filter.FilterBaseFragment;
import com.meltelix.agent.business.house.houselist.filter.GrapDistrictFilterFragment;
import com.meltelix.agent.business.house.houselist.filter.PriceFilterFragment;
import com.meltelix.agent.business.house.houselist.filter.SingleSelectFragment;
import com.meltelix.agent.business.house.operating.view.SpacesItemDecoration;
import com.meltelix.agent.common.eventbus.GrabHouseListEvent;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.model.houselist.GrabHouseListRequest;
import com.meltelix.agent.model.houselist.GrabHouseListResponse;
import com.meltelix.agent.model.houselist.GrabRentHouseListRequest;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AnalyticsParams;
import unnamed.RentHouseListDistrictFilterListener;
import unnamed.RentHouseListFilterClickListener;
import unnamed.RentHouseListMoreFilterListener;
import unnamed.RentHouseListNetworkListener3;
import unnamed.RentListReloadListener;
import unnamed.RentListSelectListener;

public class GrapRentHouseListFragment extends HouseListBaseFragment {
    /**
     * Loads pages for mRequest into mRecyclerView and is created by initGrapListRequest. The
     * price, room-type and more-filter callbacks use it without a null check, so they rely on
     * initView having built it first.
     */
    LFListNetworkListener lfNetworkListenerRv = null;
    @BindView(R.id.tips_text_view)
    public TextView tipsTextView;

    @BindView(R.id.rv)
    public BottomRefreshRecyclerView mRecyclerView;

    @BindView(R.id.tips_layout)
    public LinearLayout tipsLayout;
    @BindView(R.id.content1)
    RelativeLayout content1;

    /**
     * The one filter model for the whole screen: the network listener is built with this instance,
     * and every popup reads its current values or writes new ones into it before a refresh.
     */
    public final GrabRentHouseListRequest mRequest = new GrabRentHouseListRequest();
    /**
     * Scratch list of district ids, rebuilt from mRequest.areas each time the district popup
     * opens.
     */
    public ArrayList<Integer> districtSelects = new ArrayList<>();

    @Override
    protected int getLayout() {
        // Records the analytics page name as a side effect of supplying the layout; the
        // second-hand list uses this same layout resource.
        AnalyticsOps.setPageName(this, R.string.抢房源_租房列表);
        return R.layout.house_fragment_grap_second_house_list;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events are received only while the fragment is
        // started. A registration left in place would keep this fragment reachable from the
        // default bus after it stops.
        EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread because it adds a fragment. It logs the click with the house
     * id, then picks the screen by plate type: 1 opens GrabRentHouseDetailFragment, 2 opens
     * GrabSpiderRentHouseDetailFragment, and any other value only shows an error toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListItemClick(GrabHouseListEvent.VerifyGrapRentEvent mItem) {
        AnalyticsParams paramsMap = new AnalyticsParams();
        paramsMap.put("rent_house_id", mItem.getHouseId());
        AnalyticsOps.addClickEvent(R.string.抢房源_租房列表_列表中房源点击, paramsMap);
        switch (mItem.getPlateType()) {
            case 1:
                GrabRentHouseDetailFragment houseDetailFragment = new GrabRentHouseDetailFragment();
                // Both branches pass the same three arguments and differ only in the detail class
                // and in the callback object, which is built with this fragment.
                Bundle args = new Bundle();
                args.putInt("mHouseId", mItem.getHouseId());
                args.putInt("analyticsHouseType", 21);
                args.putInt("fromPageType", 2);
                houseDetailFragment.setArguments(args);
                houseDetailFragment.setSelectListener(new RentListReloadListener(this));
                LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), houseDetailFragment, R.id.main_container);
                break;
            case 2:
                GrabSpiderRentHouseDetailFragment houseDetailFragment1 = new GrabSpiderRentHouseDetailFragment();
                Bundle args1 = new Bundle();
                args1.putInt("mHouseId", mItem.getHouseId());
                args1.putInt("analyticsHouseType", 21);
                args1.putInt("fromPageType", 2);
                houseDetailFragment1.setArguments(args1);
                houseDetailFragment1.setSelectListener(new RentListSelectListener(this));
                LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), houseDetailFragment1, R.id.main_container);
                break;
            default:
                showToast("error : 未知的房源类型");
                break;
        }
    }

    /**
     * Refreshes from the top only when b is true. b is unboxed, so a null Boolean throws a
     * NullPointerException. The listener is created here if it is still null.
     */
    public final void reloadList(Boolean b) {
        if (b) {
            tipsLayout.setVisibility(View.GONE);
            if (lfNetworkListenerRv == null) initGrapListRequest();
            lfNetworkListenerRv.sendTopRefreshRequest();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected void onInflatedView(View view) {
        super.onInflatedView(view);

        // initView runs after the base implementation has finished, so whatever the base prepares
        // is in place first.
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        HouseListAdapter adapter = new HouseListAdapter(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 10));

        // The filter bar and the listener are set up before sendGrapListRquest, because the first
        // load needs the listener and filter clicks need the bar wired.
        initFilter();
        initGrapListRequest();
        sendGrapListRquest();
    }

    private void initFilter() {
        // The bar titles come from the houselist_second array, which the second-hand list also
        // uses. Clicks go to a listener that is constructed with this fragment.
        mFilterFragment.setDatas(getResources().getStringArray(R.array.houselist_second));
        //设置筛选栏中item的点击事件
        mFilterFragment.setFilterClickInterface(new RentHouseListFilterClickListener(this));
    }


    /**
     * Opens the district popup, preselected with the districts already held in mRequest.areas.
     */
    public final void showDistircFragment(View trigger) {
        GrapDistrictFilterFragment distircFragment = new GrapDistrictFilterFragment();
        distircFragment.setTrigger(trigger);
        Bundle args = new Bundle();
        // Cleared first so that reopening the popup does not repeat earlier ids. A null or empty
        // areas array leaves the list empty.
        districtSelects.clear();
        if (mRequest.areas != null && mRequest.areas.length > 0) {
            for (String str : mRequest.areas) {
                // TextUtils.isEmpty also covers null entries, so only non-empty strings are
                // converted by StringUtil.toInt.
                if (!TextUtils.isEmpty(str)) {
                    districtSelects.add(StringUtil.toInt(str));
                }
            }
        }
        args.putIntegerArrayList("SUB_DISTRIC_SELECT", districtSelects);
        distircFragment.setArguments(args);
        // The chosen districts are applied by this listener, which holds the fragment; no code
        // here handles them.
        distircFragment.setOnDistrictFilterSelect(new RentHouseListDistrictFilterListener(this));
        addFilterFragment(distircFragment);
    }

    //筛选价格的弹出框
    public final void showPriceFragment(View trigger) {
        // Opens the price popup seeded with the current range from mRequest. HOUSE_BUSINESS_TYPE
        // is 1 here and 2 in the second-hand list.
        PriceFilterFragment priceFilterFragment = new PriceFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArray("SINGLE_SELECT_DISPLAY_STRS", getResources().getStringArray(R.array.houselist_second_price));
        bundle.putInt("HOUSE_BUSINESS_TYPE", 1);
        bundle.putInt("PRICE_START", mRequest.minPrice);
        bundle.putInt("PRICE_END", mRequest.maxPrice);
        priceFilterFragment.setArguments(bundle);
        priceFilterFragment.setTrigger(trigger);
        // On confirm, the range is stored and the label updated, then the list reloads from the
        // top.
        priceFilterFragment.setOnPriceFilterSelect((minPrice, maxPrice) ->{
            handlePrice(minPrice,maxPrice);
            lfNetworkListenerRv.sendTopRefreshRequest();
        });
        addFilterFragment(priceFilterFragment);
    }

    /**
     * Stores the range, clamping a negative bound to 0, and builds the price label from the
     * arguments as received. For example, (0, 300) shows 300万以下, (100, 0) shows 100万以上, (100, 300)
     * shows 100-300万, and (0, 0) restores the default title 价格.
     */
    private void handlePrice(int minPrice, int maxPrice) {
        mRequest.minPrice = minPrice < 0 ? 0 : minPrice;
        mRequest.maxPrice = maxPrice >= 0 ? maxPrice : 0;
        if (minPrice == 0 && maxPrice == 0) {
            mFilterFragment.filterTv2.setText("价格");
        } else if (minPrice == 0 && maxPrice > 0) {
            mFilterFragment.filterTv2.setText(maxPrice + "万以下");
        } else if (minPrice > 0 && maxPrice <= 0) {
            mFilterFragment.filterTv2.setText(minPrice + "万以上");
        } else {
            mFilterFragment.filterTv2.setText(minPrice + "-" + maxPrice + "万");
        }
    }

    //户型筛选框
    public final void showHouseTypeFragment(View trigger) {
        SingleSelectFragment houseTypeFragment = new SingleSelectFragment();
        Bundle bundle = new Bundle();
        String[] datas = getResources().getStringArray(R.array.houselist_second_houseType);
        bundle.putStringArray("SINGLE_SELECT_DISPLAY_STRS", datas);
        // The stored bedRoomNumber doubles as the index to preselect, so it has to stay a valid
        // index into houselist_second_houseType.
        bundle.putInt("SINGLE_SELECT_POSITION", mRequest.bedRoomNumber);
        houseTypeFragment.setArguments(bundle);
        houseTypeFragment.setTrigger(trigger);
        houseTypeFragment.setOnItemClickListener(position ->{
            mRequest.bedRoomNumber = position;
            // Index 0 resets the title to the default 户型. Any other index shows its own array
            // entry; for example, position 2 shows datas[2].
            if (position == 0) {
                mFilterFragment.filterTv3.setText("户型");
            } else {
                mFilterFragment.filterTv3.setText(datas[position]);
            }
            lfNetworkListenerRv.sendTopRefreshRequest();
        });
        addFilterFragment(houseTypeFragment);
    }

    public final void showMoreFragment(View trigger) {
        addFilterFragment(getMoreFilterFragment(trigger));
    }

    /**
     * Builds the more-filter popup but does not show it. It is flagged with type 1 and gets
     * mRequest as the serializable model it reads current selections from.
     */
    @NonNull
    public FilterBaseFragment getMoreFilterFragment(View trigger) {
        GrapHouseMoreFilterFragment filterFragment = new GrapHouseMoreFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("more_filter_type", 1);
        bundle.putSerializable("HOUSE_LIST_FILTER_MODEL", mRequest);
        filterFragment.setArguments(bundle);
        filterFragment.setTrigger(trigger);
        filterFragment.setListener(new RentHouseListMoreFilterListener(this));
        return filterFragment;
    }

    //房源信息点击筛选确定按钮
    public void onFilterConfirmClick(GrabHouseListRequest requestModel) {
        // Copies back only the five more-filter fields. District, price and room type in mRequest
        // keep their values. The list then reloads from the top.
        mRequest.houseRenovations = requestModel.houseRenovations;
        mRequest.houseFeatures = requestModel.houseFeatures;
        mRequest.houseSpaceList = requestModel.houseSpaceList;
        mRequest.floorAreas = requestModel.floorAreas;
        mRequest.houseTypes = requestModel.houseTypes;
        lfNetworkListenerRv.sendTopRefreshRequest();
    }

    /**
     * The first load, called from initView. Unlike reloadList, it has no flag check and starts the
     * refresh through onTopRefresh rather than sendTopRefreshRequest.
     */
    public final void sendGrapListRquest() {
        tipsLayout.setVisibility(View.GONE);
        if (lfNetworkListenerRv == null) initGrapListRequest();
        lfNetworkListenerRv.onTopRefresh();
    }

    /**
     * Replaces any existing listener. It is passed this fragment twice, along with the recycler
     * view, mRequest and the response class.
     */
    private void initGrapListRequest() {
        lfNetworkListenerRv = new RentHouseListNetworkListener3(this, this, mRecyclerView, mRequest, GrabHouseListResponse.class);
    }
}
