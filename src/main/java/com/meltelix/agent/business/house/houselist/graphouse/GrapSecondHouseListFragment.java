/*
 * Drives a second-hand house list with the same structure as the rental list. initView wires the
 * adapter and the filter bar, builds a network listener around mRequest, and fetches the first
 * page. The district, price, room-type and more-filter popups each change mRequest and trigger a
 * top refresh. Tapped items arrive as EventBus events and open a detail screen according to plate
 * type. It differs from the rental list in its request type, its callback classes, the type flags
 * passed to the popups, and the extra agent id it logs on item clicks.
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
import com.meltelix.agent.business.house.housedetail.detail.GrabSecondHouseDetailFragment;
import com.meltelix.agent.business.house.housedetail.detail.GrabSpiderSecondHouseDetailFragment;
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
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.model.houselist.GrabHouseListRequest;
import com.meltelix.agent.model.houselist.GrabHouseListResponse;
import com.meltelix.agent.model.houselist.GrabSecondHouseListRequest;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AnalyticsParams;
import unnamed.SecondHandListDistrictFilterListener;
import unnamed.SecondHandListFilterClickListener;
import unnamed.SecondHandListMoreFilterListener;
import unnamed.SecondHandListNetworkListener;
import unnamed.SecondHandListReloadListener;
import unnamed.SecondHandListSelectListener;

public class GrapSecondHouseListFragment extends HouseListBaseFragment {
    /**
     * Created by initGrapListRequest. The filter callbacks dereference it directly and count on
     * initView having built it.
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
     * Shared filter state: the same instance goes to the network listener and to the more-filter
     * popup, and every filter change writes into it before a refresh.
     */
    public final GrabSecondHouseListRequest mRequest = new GrabSecondHouseListRequest();
    /**
     * Rebuilt from mRequest.areas whenever the district popup opens, and used to preselect that
     * popup.
     */
    public ArrayList<Integer> districtSelects = new ArrayList<>();

    @Override
    protected int getLayout() {
        // Sets the analytics page name while returning the layout, which is the same resource the
        // rental list uses.
        AnalyticsOps.setPageName(this, R.string.抢房源_二手房列表);
        return R.layout.house_fragment_grap_second_house_list;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so item-click events are handled only while
        // the fragment is started.
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread because it adds a fragment. It logs the house id and the logged-in
     * agent's id, then opens GrabSecondHouseDetailFragment for plate type 1 or
     * GrabSpiderSecondHouseDetailFragment for plate type 2. Any other value is ignored with no
     * message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListItemClick(GrabHouseListEvent.VerifyGrapSecondEvent mItem) {
        AnalyticsParams paramsMap = new AnalyticsParams();
        paramsMap.put("house_id", mItem.getHouseId());
        paramsMap.put("agent_id", UserManager.getLoginData().agentId);
        AnalyticsOps.addClickEvent(R.string.抢房源_二手房列表_列表中房源点击, paramsMap);
        if (mItem.getPlateType() == 1) {
            GrabSecondHouseDetailFragment houseDetailFragment = new GrabSecondHouseDetailFragment();
            // Both branches pass the same arguments, and each hands its detail screen a callback
            // object built with this fragment.
            Bundle args = new Bundle();
            args.putInt("mHouseId", mItem.getHouseId());
            args.putInt("analyticsHouseType", 21);
            args.putInt("fromPageType", 2);
            houseDetailFragment.setArguments(args);
            houseDetailFragment.setSelectListener(new SecondHandListReloadListener(this));
            LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), houseDetailFragment, R.id.main_container);
        } else if (mItem.getPlateType() == 2) {
            GrabSpiderSecondHouseDetailFragment houseDetailFragment1 = new GrabSpiderSecondHouseDetailFragment();
            Bundle args1 = new Bundle();
            args1.putInt("mHouseId", mItem.getHouseId());
            args1.putInt("analyticsHouseType", 21);
            args1.putInt("fromPageType", 2);
            houseDetailFragment1.setArguments(args1);
            houseDetailFragment1.setSelectListener(new SecondHandListSelectListener(this));
            LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), houseDetailFragment1, R.id.main_container);
        }

    }

    /**
     * Reloads from the top only when b is true; a null Boolean fails on unboxing. The listener is
     * created first if it does not exist yet.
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

        // Runs after the base class has handled the inflated view.
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        HouseListAdapter adapter = new HouseListAdapter(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 10));

        // Setup order: the filter bar and the listener are created before the first fetch, which
        // needs the listener to exist.
        initFilter();
        initGrapListRequest();
        sendGrapListRquest();
    }

    private void initFilter() {
        // Uses the same title array as the rental list. Bar clicks go to a listener constructed
        // with this fragment.
        mFilterFragment.setDatas(getResources().getStringArray(R.array.houselist_second));
        //设置筛选栏中item的点击事件
        mFilterFragment.setFilterClickInterface(new SecondHandListFilterClickListener(this));
    }


    /**
     * Opens the district popup, preselected with the ids parsed from mRequest.areas.
     */
    public final void showDistircFragment(View trigger) {
        GrapDistrictFilterFragment districtFragmentnew = new GrapDistrictFilterFragment();
        districtFragmentnew.setTrigger(trigger);
        Bundle args = new Bundle();
        // Clearing avoids carrying over ids from an earlier opening. A null or empty areas array
        // gives an empty preselection, and null or empty entries are skipped.
        districtSelects.clear();
        if (mRequest.areas != null && mRequest.areas.length > 0) {
            for (String str : mRequest.areas) {
                if (!TextUtils.isEmpty(str)) {
                    districtSelects.add(StringUtil.toInt(str));
                }
            }
        }
        args.putIntegerArrayList("SUB_DISTRIC_SELECT", districtSelects);
        districtFragmentnew.setArguments(args);
        // Applying the chosen districts is left to this listener, which holds the fragment.
        districtFragmentnew.setOnDistrictFilterSelect(new SecondHandListDistrictFilterListener(this));
        addFilterFragment(districtFragmentnew);
    }

    //筛选价格的弹出框
    public final void showPriceFragment(View trigger) {
        // Seeds the price popup with the stored range. HOUSE_BUSINESS_TYPE is 2 here, against 1 in
        // the rental list.
        PriceFilterFragment priceFilterFragment = new PriceFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArray("SINGLE_SELECT_DISPLAY_STRS", getResources().getStringArray(R.array.houselist_second_price));
        bundle.putInt("HOUSE_BUSINESS_TYPE", 2);
        bundle.putInt("PRICE_START", mRequest.minPrice);
        bundle.putInt("PRICE_END", mRequest.maxPrice);
        priceFilterFragment.setArguments(bundle);
        priceFilterFragment.setTrigger(trigger);
        priceFilterFragment.setOnPriceFilterSelect((minPrice, maxPrice) -> {
            handlePrice(minPrice, maxPrice);
            lfNetworkListenerRv.sendTopRefreshRequest();
        });
        addFilterFragment(priceFilterFragment);
    }

    /**
     * Negative bounds are stored as 0, while the label uses the arguments as given. For example,
     * (0, 200) gives 200万以下, (50, 0) gives 50万以上, (50, 200) gives 50-200万, and (0, 0) gives back
     * the plain 价格 title.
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
        // bedRoomNumber is reused as the preselected index into houselist_second_houseType.
        bundle.putInt("SINGLE_SELECT_POSITION", mRequest.bedRoomNumber);
        houseTypeFragment.setArguments(bundle);
        houseTypeFragment.setTrigger(trigger);
        houseTypeFragment.setOnItemClickListener(position -> {
            mRequest.bedRoomNumber = position;
            // Position 0 restores the default 户型 title. Other positions show their entry from
            // datas, which is captured from the enclosing method.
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
     * Builds the more-filter popup with type flag 2 and the live mRequest as its serializable
     * model. showMoreFragment is what actually adds it.
     */
    @NonNull
    public FilterBaseFragment getMoreFilterFragment(View trigger) {
        GrapHouseMoreFilterFragment filterFragment = new GrapHouseMoreFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("more_filter_type", 2);
        bundle.putSerializable("HOUSE_LIST_FILTER_MODEL", mRequest);
        filterFragment.setArguments(bundle);
        filterFragment.setTrigger(trigger);
        filterFragment.setListener(new SecondHandListMoreFilterListener(this));
        return filterFragment;
    }

    //房源信息点击筛选确定按钮
    public void onFilterConfirmClick(GrabHouseListRequest requestModel) {
        // Only these five fields are taken from the confirmed model. The areas, price range and
        // bedroom count already in mRequest stay as they are.
        mRequest.houseRenovations = requestModel.houseRenovations;
        mRequest.houseFeatures = requestModel.houseFeatures;
        mRequest.houseSpaceList = requestModel.houseSpaceList;
        mRequest.floorAreas = requestModel.floorAreas;
        mRequest.houseTypes = requestModel.houseTypes;
        lfNetworkListenerRv.sendTopRefreshRequest();
    }

    /**
     * Initial fetch from initView. It starts with onTopRefresh, where the filter paths use
     * sendTopRefreshRequest.
     */
    public final void sendGrapListRquest() {
        tipsLayout.setVisibility(View.GONE);
        if (lfNetworkListenerRv == null) initGrapListRequest();
        lfNetworkListenerRv.onTopRefresh();
    }


    /**
     * Overwrites lfNetworkListenerRv with a listener given this fragment twice, along with the
     * recycler view, mRequest and the response class.
     */
    private void initGrapListRequest() {
        lfNetworkListenerRv = new SecondHandListNetworkListener(this, this, mRecyclerView, mRequest, GrabHouseListResponse.class);
    }
}
