/*
 * Lists the second-hand houses of one group, with district, price, house type and more filters, a
 * sell-order sort and a search entry from the title bar. Each control writes into the shared
 * mRequest and then calls sendTopRefreshRequest, so the list reloads from page one with all
 * criteria combined. initView fills mRequest from the group id and the logged-in user's city, then
 * builds the network listener and sends the first request. While the fragment is started, a
 * visible detail event opens the house detail with this group's id.
 */
package com.meltelix.agent.business.house.houselist;

import org.greenrobot.eventbus.Subscribe;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.business.house.housedetail.detail.SecondHouseDetailFragment;
import com.meltelix.agent.business.house.houselist.adapter.HouseListAdapter;
import com.meltelix.agent.business.house.houselist.filter.DistrictFilterFragment;
import com.meltelix.agent.business.house.houselist.filter.GetDistrictListData;
import com.meltelix.agent.business.house.houselist.filter.PriceFilterFragment;
import com.meltelix.agent.business.house.houselist.filter.SecondMoreFilterFragment;
import com.meltelix.agent.business.house.houselist.filter.SingleSelectFragment;
import com.meltelix.agent.business.house.operating.view.SpacesItemDecoration;
import com.meltelix.agent.business.house.search.house.HouseSearchFragment;
import com.meltelix.agent.common.eventbus.SecondHouseListEvent;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.houselist.SecondHouseListRequest;
import com.meltelix.agent.model.houselist.SecondHouseListResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.agent.widget.sort.ListSortActionButton;
import com.meltelix.framework.util.GeneratedClassUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.QuanHouseTitleListener;
import unnamed.QuanHouseFilterClickListener;
import unnamed.SecondHouseListNetworkListener;
import unnamed.SecondHouseFilterListener;

public class QuanHouseListFragment extends HouseListBaseFragment {

    private static final String TAG = "QuanHouseListFragment";

    @BindView(R.id.title)
    LFTitleView mLFTitleView;
    @BindView(R.id.list_sort_view)
    public ListSortActionButton mListSortActionButton;
    @BindView(R.id.rv)
    BottomRefreshRecyclerView mRecyclerView;

    /**
     * Shared by the sort callback, the filter panels and the network listener; each change mutates
     * it in place.
     */
    public final SecondHouseListRequest mRequest = new SecondHouseListRequest();
    public LFListNetworkListener lfNetworkListenerRv = null;
    /**
     * Last district and sub-district choices, passed back to the district panel only when set.
     */
    private GetDistrictListData mDistrictData;
    private GetDistrictListData mSubDistrictData;
    int mGroupId;

    /**
     * Unlike the new-house list, this sort only sets sellOrder and reloads, with no analytics.
     */
    private final ListSortActionButton.SortCallBackListener mSortCallBackListener = new ListSortActionButton.SortCallBackListener() {
            @Override
            public void callBack(int which) {
                mRequest.sellOrder = which;
                lfNetworkListenerRv.sendTopRefreshRequest();
            }
    };

    @Override
    protected int getLayout() {
        return R.layout.fragment_house_list_quan;
    }

    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        if (args.containsKey("mGroupId")) mGroupId = args.getInt("mGroupId");
    }

    /**
     * initRequest runs before the network listener exists, which works because it only writes
     * mRequest. The first refresh is sent right after the listener is built.
     */
    @Override
    protected void initView() {
        super.initView();
        mListSortActionButton.setVisibility(View.VISIBLE);
        mListSortActionButton.setSourceData(getResources().getStringArray(R.array.sale_sort_array));
        mListSortActionButton.setSelectPositon(mRequest.sellOrder);
        mListSortActionButton.setSortCallBackListener(mSortCallBackListener);
        mLFTitleView.setTitleViewClickListener(new QuanHouseTitleListener(this));

        mFilterFragment.setDatas(getResources().getStringArray(R.array.houselist_second));
        mFilterFragment.setFilterClickInterface(new QuanHouseFilterClickListener(this));
        initRequest();
        HouseListAdapter adapter = new HouseListAdapter(this);
        mRecyclerView.setAdapter(adapter);
        SpacesItemDecoration decoration = new SpacesItemDecoration(0, 0, 10, 10);
        decoration.setTopNeedZero(true);
        mRecyclerView.addItemDecoration(decoration);
        lfNetworkListenerRv =
                new SecondHouseListNetworkListener(this, this, mRecyclerView, mRequest,
                        SecondHouseListResponse.class);
        lfNetworkListenerRv.sendTopRefreshRequest();
        Log.e(TAG, "QuanHouseListFragment initView()");
    }

    /**
     * The group id is copied only when arguments exist, and a negative id throws
     * IllegalArgumentException. cityId is stored as text, e.g. city 12 becomes "12", so the login
     * data must be present.
     */
    private void initRequest() {
        if (getArguments() != null) {
            mRequest.imGroupId = mGroupId;
            if (mRequest.imGroupId < 0) throw new IllegalArgumentException("圈房源的ID不合法");
        }
        mRequest.cityId = "" + UserManager.getLoginData().cityId;
    }

    public final void showDistircFragment(View trigger) {
        DistrictFilterFragment districtFilterFragment = new DistrictFilterFragment();
        districtFilterFragment.setTrigger(trigger);
        Bundle args = new Bundle();
        if (mDistrictData != null) args.putSerializable("DISTRICT_SELECT_DATA", mDistrictData);
        if (mSubDistrictData != null) args.putSerializable("SUB_DISTRICT_SELECT_DATA", mSubDistrictData);
        districtFilterFragment.setArguments(args);
        addFilterFragment(districtFilterFragment);
        // Sub-district wins the label when both are set. For example, district 3 with no
        // sub-district gives districtId "3", townId "0" and the district's text. When both ids end
        // up "0", the label returns to the first houselist_second entry.
        districtFilterFragment.setOnDistrictFilterSelect((firstSelected, subSelected) -> {
                        mDistrictData = firstSelected;
                        mSubDistrictData = subSelected;
                        if (firstSelected != null) {
                            mRequest.districtId = String.valueOf(firstSelected.id);
                            mFilterFragment.filterTv1.setText(firstSelected.toString());
                        } else {
                            mRequest.districtId = String.valueOf(0);
                        }

                        if (subSelected != null) {
                            mRequest.townId = String.valueOf(subSelected.id);
                            mFilterFragment.filterTv1.setText(subSelected.toString());
                        } else {
                            mRequest.townId = String.valueOf(0);
                        }
                        if ("0".equals(mRequest.districtId) && "0".equals(mRequest.townId)) {
                            mFilterFragment.filterTv1.setText(getResources().getStringArray(
                                    R.array.houselist_second)[0]);
                        }
                        lfNetworkListenerRv.sendTopRefreshRequest();
                });
    }


    /**
     * Sends the price choices, business type 2 and the current bounds, so the panel opens on the
     * present range.
     */
    public final void showPriceFragment(View trigger) {
        PriceFilterFragment priceFilterFragment = new PriceFilterFragment();
        Bundle args = new Bundle();
        args.putStringArray("SINGLE_SELECT_DISPLAY_STRS",
                getResources().getStringArray(R.array.houselist_second_price));
        args.putInt("HOUSE_BUSINESS_TYPE", 2);
        args.putInt("PRICE_START", mRequest.startSellHousePrice);
        args.putInt("PRICE_END", mRequest.endSellHousePrice);
        priceFilterFragment.setArguments(args);
        priceFilterFragment.setTrigger(trigger);
        priceFilterFragment.setOnPriceFilterSelect((minPrice, maxPrice) -> {
            handlePrice(minPrice, maxPrice);
            lfNetworkListenerRv.sendTopRefreshRequest();
        });
        addFilterFragment(priceFilterFragment);
    }

    /**
     * -1 as maximum means no upper bound. Examples: (0, 0) shows 价格, (0, 200) shows 200万以下, (300,
     * -1) shows 300万以上, and (100, 200) shows 100-200万.
     */
    private void handlePrice(int minPrice, int maxPrice) {
        mRequest.startSellHousePrice = minPrice;
        mRequest.endSellHousePrice = maxPrice;
        if (minPrice == 0 && maxPrice == 0) {  //未选择
            mFilterFragment.filterTv2.setText("价格");
        } else if (minPrice == 0 && maxPrice > 0) {  //小于XX万元
            mFilterFragment.filterTv2.setText(maxPrice + "万以下");
        } else if (minPrice > 0 && maxPrice == -1) {  //大于XX万

            mFilterFragment.filterTv2.setText(minPrice + "万以上");
        } else {  //XX - YY 万元
            mFilterFragment.filterTv2.setText(minPrice + "-" + maxPrice + "万");
        }
    }


    /**
     * houseType is an index into strs, and index 0 restores the 户型 label. The callback reuses the
     * same strs array, so the label matches the row shown.
     */
    public final void showHouseTypeFragment(View trigger) {
        SingleSelectFragment singleSelectFragment = new SingleSelectFragment();
        Bundle args = new Bundle();
        String[] strs = getResources().getStringArray(R.array.houselist_second_houseType);
        args.putStringArray("SINGLE_SELECT_DISPLAY_STRS", strs);
        args.putInt("SINGLE_SELECT_POSITION", mRequest.houseType);
        singleSelectFragment.setArguments(args);
        singleSelectFragment.setTrigger(trigger);
        singleSelectFragment
                .setOnItemClickListener(houseType -> {
                    mRequest.houseType = houseType;
                    if (houseType == 0) {
                        mFilterFragment.filterTv3.setText("户型");
                    } else {
                        mFilterFragment.filterTv3.setText(strs[houseType]);
                    }
                    lfNetworkListenerRv.sendTopRefreshRequest();
                });
        addFilterFragment(singleSelectFragment);
    }


    public final void showMoreFragment(View trigger) {
        SecondMoreFilterFragment secondMoreFragment = new SecondMoreFilterFragment();
        Bundle args = new Bundle();
        args.putSerializable("HOUSE_LIST_FILTER_MODEL", mRequest);
        args.putInt("areaStyle", 1);
        secondMoreFragment.setArguments(args);
        secondMoreFragment.setTrigger(trigger);
        secondMoreFragment.setListener(new SecondHouseFilterListener(this));
        addFilterFragment(secondMoreFragment);
    }


    // ===========================================  事件ui -- 网络 交互  ============================================//
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens search scoped to this group, passing mGroupId along with fixed mode flags.
     */
    public final void onSearchAction() {
        HouseSearchFragment houseSearchFragment = GeneratedClassUtil
                .getInstance(HouseSearchFragment.class);
        Bundle args = new Bundle();
        args.putInt("mBusinessType", 2);
        args.putInt("mSelectState", 2);
        args.putInt("notifySelectState", 2);
        args.putInt("mGroupId", mGroupId);
        args.putInt("isTopHouse", 0);
        args.putInt("isSingleSelect", 0);
        houseSearchFragment.setArguments(args);
        addFragment(houseSearchFragment);
    }

    /**
     * Returns early when the fragment is not visible, so a hidden list does not open a detail
     * page. Otherwise the detail goes into main_container with the house id and the request's
     * group id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDetailEvent(SecondHouseListEvent.DetailEvent event) {
        if (!isVisible()) return;
        Bundle args = new Bundle();
        args.putInt("mHouseId", event.getHouseId());
        args.putInt("mGroupId", mRequest.imGroupId);
        SecondHouseDetailFragment fragment = GeneratedClassUtil
                .getInstance(SecondHouseDetailFragment.class);
        fragment.setArguments(args);
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment,
                R.id.main_container);
    }

}
