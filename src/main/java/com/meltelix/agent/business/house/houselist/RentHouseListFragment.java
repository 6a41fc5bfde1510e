/*
 * Shows the rental house list with sorting and four filters (district, price, house type, more).
 * Every filter and the sort write into the one shared mRequest, update their label in
 * mFilterFragment and call sendTopRefreshRequest on lfNetworkListenerRv to reload from the top.
 * initView must build that listener before any callback fires. Each filter screen is opened with
 * the current request values so it can show the present choice. Row clicks arrive as EventBus
 * events between onStart and onStop. In mode 0 they open the house detail, and in mode 1 they hand
 * the model to notifySelect.
 */
package com.meltelix.agent.business.house.houselist;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.business.house.housedetail.detail.RentHouseDetailFragment;
import com.meltelix.agent.business.house.houselist.adapter.HouseListAdapter;
import com.meltelix.agent.business.house.houselist.filter.DistrictFilterFragment;
import com.meltelix.agent.business.house.houselist.filter.GetDistrictListData;
import com.meltelix.agent.business.house.houselist.filter.PriceFilterFragment;
import com.meltelix.agent.business.house.houselist.filter.RentMoreFilterFragment;
import com.meltelix.agent.business.house.houselist.filter.SingleSelectFragment;
import com.meltelix.agent.business.house.operating.view.SpacesItemDecoration;
import com.meltelix.agent.common.eventbus.RentHouseListEvent;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.houselist.RentHouseListRequest;
import com.meltelix.agent.model.houselist.RentHouseListResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.agent.widget.sort.ListSortActionButton;
import com.meltelix.framework.util.GeneratedClassUtil;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.RentFilterClickListener;
import unnamed.RentHouseListNetworkListener;
import unnamed.RentHouseFilterListener;
import unnamed.AnalyticsParams;

/**
 * Class description:
 *
 * 租房看房列表
 *
 */
public class RentHouseListFragment extends HouseListBaseFragment {

    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.title)
    LFTitleView titleView;
    @BindView(R.id.list_sort_view)
    protected ListSortActionButton mListSortActionButton;
    @BindView(R.id.rv)
    BottomRefreshRecyclerView mRecyclerView;

    protected final int houseType = 4;

    /**
     * Shared by all filters, the sort button, the network listener and the more-filter screen, so
     * it holds the whole current query.
     */
    public final RentHouseListRequest mRequest = new RentHouseListRequest();
    public LFListNetworkListener lfNetworkListenerRv = null;

    /**
     * Kept after each district pick so reopening the district screen can preselect the last
     * district and sub-district.
     */
    private GetDistrictListData mDistrictData;
    private GetDistrictListData mSubDistrictData;
    int mActionType = 0;// 0: 普通列表, 1: 选择列表, 选出后返回相应的数据

    @Override
    protected void initArgs(Bundle mArguments) {
        super.initArgs(mArguments);
        // Without the key, mActionType keeps 0.
        if (mArguments.containsKey("mActionType")) {
            mActionType = mArguments.getInt("mActionType");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        AnalyticsOps.setPageName(this, R.string.租房列表页);


        mListSortActionButton.setVisibility(View.VISIBLE);
        mListSortActionButton.setSourceData(getResources().getStringArray(R.array.rent_sort_array));
        // The button starts on the order already stored in the request, so the display and the
        // query agree.
        mListSortActionButton.setSelectPositon(mRequest.rentOrder);
        mListSortActionButton.setSortCallBackListener(mSortCallBackListener);
        mListSortActionButton.setSortClickListener(sortOnClickListener);

        // Entry 0 of this array also serves as the district label when both district ids are reset
        // to "0".
        mFilterFragment.setDatas(getResources().getStringArray(R.array.houselist_second));


        mFilterFragment.setFilterClickInterface(new RentFilterClickListener(this));
        // The city id must be in the request before the first refresh below.
        initRequest();


        HouseListAdapter adapter = new HouseListAdapter(this);
        mRecyclerView.setAdapter(adapter);

        SpacesItemDecoration decoration=new SpacesItemDecoration(0, 0, 10, 10);
        decoration.setTopNeedZero(true);
        mRecyclerView.addItemDecoration(decoration);

        lfNetworkListenerRv = new RentHouseListNetworkListener(this, this, mRecyclerView, mRequest, RentHouseListResponse.class);
        // The callbacks registered above call sendTopRefreshRequest on this listener, so it must
        // be assigned by the end of initView.
        lfNetworkListenerRv.sendTopRefreshRequest();
    }

    private void initRequest() {
        // The numeric city id becomes a String by concatenation with an empty string.
        mRequest.cityId = UserManager.getLoginData().cityId + "";
    }

    /**
     * The request is updated and reloaded for any order. Analytics events exist only for orders 1
     * to 4, so other values reload with no click event.
     */
    private final ListSortActionButton.SortCallBackListener mSortCallBackListener = order -> {
        mRequest.rentOrder = order;
        lfNetworkListenerRv.sendTopRefreshRequest();
        switch (order){
            case 1 :
                AnalyticsOps.addClickEvent(R.string.租房列表页_排序_价格从低到高);
                break;

            case 2 :
                AnalyticsOps.addClickEvent(R.string.租房列表页_排序_价格从高到低);
                break;

            case 3 :
                AnalyticsOps.addClickEvent(R.string.租房列表页_排序_面积从大到小);
                break;

            case 4 :
                AnalyticsOps.addClickEvent(R.string.租房列表页_排序_面积从小到大);
                break;
        }
    };

    private final View.OnClickListener sortOnClickListener = v -> {
        AnalyticsOps.addClickEvent(R.string.租房列表页_筛选_排序);
    };


    /**
     * The district screen goes into the parent fragment's FragmentManager over
     * android.R.id.content. The select callback is attached after the add call.
     */
    public final void showDistircFragment(View trigger) {
        DistrictFilterFragment fragment = new DistrictFilterFragment();
        fragment.setTrigger(trigger);
        Bundle bundle = new Bundle();
        if (mDistrictData != null) {
          bundle.putSerializable("DISTRICT_SELECT_DATA", mDistrictData);
        }
        if (mSubDistrictData != null) {
          bundle.putSerializable("SUB_DISTRICT_SELECT_DATA", mSubDistrictData);
        }
        fragment.setArguments(bundle);

        LFFragmentManager.addFragment(getParentFragment().getFragmentManager(), fragment, DistrictFilterFragment.class.getCanonicalName(), android.R.id.content, false, false);
        fragment.setOnDistrictFilterSelect((districtData, subDistrictData) -> {
            this.mDistrictData = districtData;
            this.mSubDistrictData = subDistrictData;
            // The label follows the most specific pick. With a district and no sub-district, the
            // district text stays and townId becomes "0". With both, the sub-district text
            // overwrites the district text.
            if (districtData != null) {
                mRequest.districtId = String.valueOf(districtData.id);
                mFilterFragment.filterTv1.setText(districtData.toString());
            } else {
                mRequest.districtId="0";
            }
            if (subDistrictData != null) {
                mRequest.townId = String.valueOf(subDistrictData.id);
                mFilterFragment.filterTv1.setText(subDistrictData.toString());
            } else {
                mRequest.townId="0";
            }
            // When both ids are "0", the label goes back to the default first entry of
            // houselist_second.
            if ("0".equals(mRequest.districtId)&&"0".equals(mRequest.townId)){
                mFilterFragment.filterTv1.setText(getResources().getStringArray(R.array.houselist_second)[0]);
            }
            lfNetworkListenerRv.sendTopRefreshRequest();
        });
    }

    public final void showPriceFragment(View trigger) {
        PriceFilterFragment priceFilterFragment = new PriceFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArray("SINGLE_SELECT_DISPLAY_STRS", getResources().getStringArray(R.array.houselist_mine_type));
        bundle.putInt("HOUSE_BUSINESS_TYPE", 1);
        // The current range is passed in so the price screen opens on the present choice.
        bundle.putInt("PRICE_START", mRequest.startRentHousePrice);
        bundle.putInt("PRICE_END", mRequest.endRentHousePrice);
        priceFilterFragment.setArguments(bundle);
        priceFilterFragment.setTrigger(trigger);
        priceFilterFragment.setOnPriceFilterSelect((startPrice, endPrice) -> {
            handlePrice(startPrice, endPrice);
            lfNetworkListenerRv.sendTopRefreshRequest();
        });
        addFilterFragment(priceFilterFragment);
    }

    private void handlePrice(int startPrice, int endPrice) {
        mRequest.startRentHousePrice = startPrice;
        mRequest.endRentHousePrice = endPrice;
        // Examples traced through the branches: (0, 0) shows the default price label, (0, 3000)
        // shows "3000元以下", (2000, -1) shows "2000元以上" because -1 marks no upper bound here, and
        // (1000, 3000) shows "1000-3000元".
        if (startPrice == 0 && endPrice == 0) {
            mFilterFragment.filterTv2.setText("价格");
        } else if (startPrice == 0 && endPrice > 0) {
            mFilterFragment.filterTv2.setText(endPrice + "元以下");
        } else if (startPrice > 0 && endPrice == -1) {
            mFilterFragment.filterTv2.setText(startPrice + "元以上");
        } else {
            mFilterFragment.filterTv2.setText(startPrice + "-" + endPrice + "元");
        }
    }

    public final void showHouseTypeFragment(View trigger) {
        SingleSelectFragment singleSelectFragment = new SingleSelectFragment();
        Bundle bundle = new Bundle();
        String[] strArray = getResources().getStringArray(R.array.houselist_second_houseType);
        bundle.putStringArray("SINGLE_SELECT_DISPLAY_STRS", strArray);
        // houseType holds the index of the chosen entry in strArray, so the picker opens on the
        // current choice.
        bundle.putInt("SINGLE_SELECT_POSITION", mRequest.houseType);
        singleSelectFragment.setArguments(bundle);
        singleSelectFragment.setTrigger(trigger);
        singleSelectFragment.setOnItemClickListener(position -> {
            mRequest.houseType = position;
            // Position 0 restores the default label. Any other position shows that entry's text.
            if (position == 0) {
                mFilterFragment.filterTv3.setText("户型");
            } else {
                mFilterFragment.filterTv3.setText(strArray[position]);
            }
            lfNetworkListenerRv.sendTopRefreshRequest();
        });
        addFilterFragment(singleSelectFragment);
    }

    public final void showMoreFragment(View trigger) {
        RentMoreFilterFragment filterFragment = new RentMoreFilterFragment();
        Bundle args = new Bundle();
        // The whole request goes to the more-filter screen. Its results come back through
        // RentHouseFilterListener, which holds this fragment.
        args.putSerializable("HOUSE_LIST_FILTER_MODEL", mRequest);
        args.putInt("areaStyle", 1);
        filterFragment.setArguments(args);
        filterFragment.setTrigger(trigger);
        filterFragment.setListener(new RentHouseFilterListener(this));
        addFilterFragment(filterFragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so detail events are handled only
        // while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery lets the handler add fragments and touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClickEvent(RentHouseListEvent.DetailEvent event) {
        // In mode 0 the detail opens in the activity's main_container, and the house id is logged.
        // In mode 1 the model is returned to the caller. Any other mode ignores the click.
        if (mActionType == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("mHouseId", event.getHouseId());
            RentHouseDetailFragment rentHouseDetailFragment = GeneratedClassUtil.getInstance(RentHouseDetailFragment.class);
            rentHouseDetailFragment.setArguments(bundle);
            LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), rentHouseDetailFragment, R.id.main_container);
            AnalyticsOps.addClickEvent(R.string.租房列表页_房源_房源详情, new AnalyticsParams().put("house_id", Integer.valueOf(event.getHouseId())));
        } else if (mActionType == 1) {
            notifySelect(event.getModel());
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_house_list_second;
    }
}
