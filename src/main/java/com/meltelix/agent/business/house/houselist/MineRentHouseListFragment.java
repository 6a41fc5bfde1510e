/*
 * Shows the agent's own rental listings in a recycler view, with a filter bar for district, price,
 * layout and more, and a sort button outside the "mine" mode. initArgs reads the bundle flags, and
 * initView then uses them: it picks houseType and the sort button's visibility, fills mRequest
 * from login data, builds the adapter and network listener, and sends the first load. Each filter
 * or sort callback writes its choice into the shared mRequest, updates the matching filter label
 * and calls lfNetworkListenerRv.sendTopRefreshRequest() to reload from the top. Item clicks arrive
 * as EventBus events while the fragment is started, and either open a detail page or hand the
 * model back as a selection.
 */
package com.meltelix.agent.business.house.houselist;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.housedetail.detail.RentHouseDetailFragment;
import com.meltelix.agent.business.house.houselist.adapter.HouseListAdapter;
import com.meltelix.agent.business.house.houselist.filter.DistrictFilterFragment;
import com.meltelix.agent.business.house.houselist.filter.GetDistrictListData;
import com.meltelix.agent.business.house.houselist.filter.MineRentMoreFilterFragment;
import com.meltelix.agent.business.house.houselist.filter.PriceFilterFragment;
import com.meltelix.agent.business.house.houselist.filter.SingleSelectFragment;
import com.meltelix.agent.business.house.operating.view.SpacesItemDecoration;
import com.meltelix.agent.common.eventbus.RentHouseListEvent;
import com.meltelix.agent.common.eventbus.TopRefreshEvent;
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

import unnamed.AnalyticsParams;
import unnamed.MineRentFilterClickListener;
import unnamed.MineRentListNetworkListener;
import unnamed.MineRentMoreFilterListener;
import unnamed.MineRentSelectListener;

public class MineRentHouseListFragment extends HouseListBaseFragment {
    /**
     * Single request object for every query on this page; it is given to the network listener and
     * serialized into the "more" filter, and each filter callback changes it in place before
     * refreshing.
     */
    public final RentHouseListRequest mRequest = new RentHouseListRequest();
    @BindView(R.id.rv)
    BottomRefreshRecyclerView mRecyclerView;    //列表
    @BindView(R.id.list_sort_view)
    protected ListSortActionButton mListSortActionButton;//排序
    private GetDistrictListData mDistrictData;
    private GetDistrictListData mSubDistrictData;
    /**
     * Stores the chosen order in mRequest and reloads before logging analytics; only codes 1 to 4
     * log an event, and any other code still reloads without one.
     */
    private final ListSortActionButton.SortCallBackListener mSortCallBackListener = rentOrder -> {
        mRequest.rentOrder = rentOrder;
        this.lfNetworkListenerRv.sendTopRefreshRequest();
        switch (rentOrder) {
            case 1:
                AnalyticsOps.addClickEvent(R.string.租房列表页_排序_价格从低到高);
                break;
            case 2:
                AnalyticsOps.addClickEvent(R.string.租房列表页_排序_价格从高到低);
                break;
            case 3:
                AnalyticsOps.addClickEvent(R.string.租房列表页_排序_面积从大到小);
                break;
            case 4:
                AnalyticsOps.addClickEvent(R.string.租房列表页_排序_面积从小到大);
                break;
        }
    };
    /**
     * Only records the click on the sort button for analytics; the sort change itself arrives
     * through mSortCallBackListener.
     */
    private final View.OnClickListener sortOnClickListener = view -> {
        AnalyticsOps.addClickEvent(R.string.租房列表页_筛选_排序);
    };

    /**
     * Stays null until initView runs; every filter and sort callback calls it, so none of them may
     * fire before initView.
     */
    public LFListNetworkListener lfNetworkListenerRv = null;

    /**
     * Default of 4 is overwritten in initView: 8 when isMineFilter is set, 4 otherwise. It is
     * separate from mRequest.houseType, which holds the layout filter position.
     */
    public int houseType = 4;
    /**
     * 0 opens the detail page on item click, 1 passes the clicked model to notifySelect, and any
     * other value ignores the click.
     */
    int mActionType = 0;
    int sourceStatus;
    int releationType = 0;
    boolean isMineFilter;

    @Override
    protected void initArgs(Bundle extras) {
        super.initArgs(extras);
        // Each value is overwritten only when its key is present, so a missing key leaves
        // mActionType 0, releationType 0, sourceStatus 0 and isMineFilter false.
        if (extras.containsKey("mActionType")) {
            mActionType = extras.getInt("mActionType");
        }
        if (extras.containsKey("isMineFilter")) {
            isMineFilter = extras.getBoolean("isMineFilter");
        }
        if (extras.containsKey("sourceStatus")) {
            sourceStatus = extras.getInt("sourceStatus");
        }
        if (extras.containsKey("releationType")) {
            releationType = extras.getInt("releationType");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        AnalyticsOps.setPageName(this, R.string.租房列表页);
        // With isMineFilter set, as MyHouseListFragment passes it, the sort button is hidden and
        // none of its listeners are attached.
        if (isMineFilter) {
            houseType = 8;
            mListSortActionButton.setVisibility(View.GONE);
        } else {
            houseType = 4;
            mListSortActionButton.setVisibility(View.VISIBLE);
            mListSortActionButton.setSourceData(getResources().getStringArray(R.array.rent_sort_array));
            // Seeds the button's highlighted position from the current rentOrder so the button
            // matches what the request will send.
            mListSortActionButton.setSelectPositon(mRequest.rentOrder);
            mListSortActionButton.setSortCallBackListener(mSortCallBackListener);
            mListSortActionButton.setSortClickListener(sortOnClickListener);
        }
        // Index 0 of this same array is reused as the reset label when both district and town are
        // cleared.
        mFilterFragment.setDatas(getResources().getStringArray(R.array.houselist_second));
        mFilterFragment.setFilterClickInterface(new MineRentFilterClickListener(this));
        // Must run before the first sendTopRefreshRequest below so the first page already carries
        // city, status and relation type.
        initRequest();
        HouseListAdapter adapter = new HouseListAdapter(this);
        mRecyclerView.setAdapter(adapter);
        SpacesItemDecoration decoration = new SpacesItemDecoration(0, 0, 10, 10);
        decoration.setTopNeedZero(true);
        mRecyclerView.addItemDecoration(decoration);
        // Built after the adapter is set on mRecyclerView, and receives mRequest together with the
        // response class used to parse each page.
        lfNetworkListenerRv = new MineRentListNetworkListener(this, this, mRecyclerView, mRequest, RentHouseListResponse.class);
        lfNetworkListenerRv.sendTopRefreshRequest();
    }

    @Override
    public void postTopRefreshEvent(boolean hasData, int houseListType) {
        // houseListType goes into the constructor and into type, and hasData tells subscribers
        // whether the list came back non-empty.
        TopRefreshEvent.RefreshEvent event = new TopRefreshEvent.RefreshEvent(houseListType);
        event.type = houseListType;
        event.hasData = hasData;
        EventBus.getDefault().post(event);
    }

    private void initRequest() {
        // String concatenation turns the numeric city id into its decimal text, e.g. 21 becomes
        // "21".
        mRequest.cityId = "" + UserManager.getLoginData().cityId;
        mRequest.sourceStatus = this.sourceStatus;
        mRequest.releationType = this.releationType;
    }

    public final void showDistircFragment(View trigger) {

        DistrictFilterFragment districtFilterFragment = new DistrictFilterFragment();
        districtFilterFragment.setTrigger(trigger);
        Bundle arguments = new Bundle();
        // Earlier choices are passed back only when set, so the picker reopens with the previous
        // district and sub-district selected.
        if (mDistrictData != null) {
            arguments.putSerializable("DISTRICT_SELECT_DATA", mDistrictData);
        }
        if (mSubDistrictData != null) {
            arguments.putSerializable("SUB_DISTRICT_SELECT_DATA", mSubDistrictData);
        }
        districtFilterFragment.setArguments(arguments);
        // Example: district 12 with no town gives districtId "12", townId "0" and the district's
        // text as the label. When a town is also chosen, its text overwrites the label because it
        // is set second. When both are null, both ids become "0" and the label falls back to the
        // default first entry.
        districtFilterFragment.setOnDistrictFilterSelect((districtListData, subDistrictListData) -> {
            mDistrictData = districtListData;
            mSubDistrictData = subDistrictListData;
            if (mDistrictData != null) {
                mRequest.districtId = String.valueOf(mDistrictData.id);
                mFilterFragment.filterTv1.setText(mDistrictData.toString());
            } else {
                mRequest.districtId = String.valueOf(0);
            }
            if (mSubDistrictData != null) {
                mRequest.townId = String.valueOf(mSubDistrictData.id);
                mFilterFragment.filterTv1.setText(mSubDistrictData.toString());
            } else {
                mRequest.townId = String.valueOf(0);
            }
            if ("0".equals(mRequest.districtId) && "0".equals(mRequest.townId)) {
                mFilterFragment.filterTv1.setText(getResources().getStringArray(R.array.houselist_second)[0]);
            }
            lfNetworkListenerRv.sendTopRefreshRequest();
        });
        addFilterFragment(districtFilterFragment);
    }

    /**
     * showPriceFilter
     */
    public final void showPriceFragment(View trigger) {
        PriceFilterFragment priceFragment = new PriceFilterFragment();
        Bundle bundle = new Bundle();
        // Passes the current start and end price so the picker reopens on the range already
        // applied; business type 1 marks the rent side.
        bundle.putStringArray("SINGLE_SELECT_DISPLAY_STRS", getResources().getStringArray(R.array.houselist_mine_type));
        bundle.putInt("HOUSE_BUSINESS_TYPE", 1);
        bundle.putInt("PRICE_START", mRequest.startRentHousePrice);
        bundle.putInt("PRICE_END", mRequest.endRentHousePrice);
        priceFragment.setArguments(bundle);
        priceFragment.setTrigger(trigger);
        priceFragment.setOnPriceFilterSelect((startPrice, endPrice) -> {
            handlePrice(startPrice, endPrice);
            lfNetworkListenerRv.sendTopRefreshRequest();
        });
        addFilterFragment(priceFragment);
    }

    /**
     * Label cases: (0, 0) shows the plain "价格" label as no price filter, (0, 2000) shows
     * "2000元以下", (3000, -1) uses -1 as an open upper bound and shows "3000元以上", and every other
     * pair, e.g. (1000, 3000), shows "1000-3000元".
     */
    private void handlePrice(int startPrice, int endPrice) {
        mRequest.startRentHousePrice = startPrice;
        mRequest.endRentHousePrice = endPrice;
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
        final String[] strings = getResources().getStringArray(R.array.houselist_second_houseType);
        bundle.putStringArray("SINGLE_SELECT_DISPLAY_STRS", strings);
        // mRequest.houseType holds the array index of the chosen layout; position 0 means no
        // layout filter, so the label returns to "户型" instead of strings[0].
        bundle.putInt("SINGLE_SELECT_POSITION", mRequest.houseType);
        singleSelectFragment.setArguments(bundle);
        singleSelectFragment.setTrigger(trigger);
        singleSelectFragment.setOnItemClickListener((position) -> {
            mRequest.houseType = position;
            if (0 == position) {
                mFilterFragment.filterTv3.setText("户型");
            } else {
                mFilterFragment.filterTv3.setText(strings[position]);
            }
            lfNetworkListenerRv.sendTopRefreshRequest();
        });
        addFilterFragment(singleSelectFragment);
    }

    /**
     * show more
     */
    public final void showMoreFragment(View trigger) {
        MineRentMoreFilterFragment houseListMoreFilterFragment = new MineRentMoreFilterFragment();
        Bundle args = new Bundle();
        // The whole request is handed to the "more" filter, whose result comes back through
        // MineRentMoreFilterListener rather than a lambda here.
        args.putSerializable("HOUSE_LIST_FILTER_MODEL", mRequest);
        houseListMoreFilterFragment.setArguments(args);
        houseListMoreFilterFragment.setTrigger(trigger);
        houseListMoreFilterFragment.setListener(new MineRentMoreFilterListener(this));
        addFilterFragment(houseListMoreFilterFragment);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_house_list_second;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop; subscriptions are live only while the fragment is
        // started, and registering again without unregistering makes EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so it may add fragments and touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClickEvent(RentHouseListEvent.DetailEvent event) {
        //item 点击详情
        if (mActionType == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("mHouseId", event.getHouseId());
            // The detail page gets the house id and a MineRentSelectListener pointing back at this
            // list.
            RentHouseDetailFragment fragment = GeneratedClassUtil.getInstance(RentHouseDetailFragment.class);
            fragment.setArguments(bundle);
            fragment.setSelectListener(new MineRentSelectListener(this));
            LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment);
            AnalyticsOps.addClickEvent(R.string.租房列表页_房源_房源详情, new AnalyticsParams().put("house_id", event.getHouseId()));
        } else if (mActionType == 1) {
            notifySelect(event.getModel());
        }
    }
}
