/*
 * Shows a rental-house list in which the user picks houses and hands them back through
 * notifySelect. initView fills one shared RentHouseListRequest from the arguments and the
 * logged-in city, then builds the adapter and the network listener. Every sort or filter callback
 * writes into that request and calls sendTopRefreshRequest, so those callbacks need initView to
 * have run. EventBus item events, received only between onStart and onStop, keep selectCount and
 * the submit button's look in step, and a submit collects the flagged adapter models.
 */
package com.meltelix.agent.business.house.houselist;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.housedetail.detail.RentHouseDetailFragment;
import com.meltelix.agent.business.house.houselist.adapter.HouseListAdapter;
import com.meltelix.agent.business.house.houselist.filter.DistrictFilterFragment;
import com.meltelix.agent.business.house.houselist.filter.GetDistrictListData;
import com.meltelix.agent.business.house.houselist.filter.PriceFilterFragment;
import com.meltelix.agent.business.house.houselist.filter.RentMoreFilterFragment;
import com.meltelix.agent.business.house.houselist.filter.SingleSelectFragment;
import com.meltelix.agent.business.house.operating.view.SpacesItemDecoration;
import com.meltelix.agent.business.house.search.estate.EstateSearchFragment;
import com.meltelix.agent.common.eventbus.HouseSelectListEvent;
import com.meltelix.agent.common.eventbus.RentHouseListEvent;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.model.houselist.RentHouseListRequest;
import com.meltelix.agent.model.houselist.RentHouseListResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.agent.widget.sort.ListSortActionButton;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AnalyticsParams;
import unnamed.RentFilterConfirmListener;
import unnamed.RentHouseListNetworkListener2;
import unnamed.RentHouseSelectListener;
import unnamed.RentSelectFilterClickListener;

public class RentHouseSelectFragment extends HouseListBaseFragment {
    protected final int houseType = 13;
    /**
     * One mutable request object backs the whole screen. The network listener gets this same
     * reference in initView, and each sort or filter callback changes its fields before asking for
     * a refresh.
     */
    public final RentHouseListRequest mRequest = new RentHouseListRequest();

    @BindView(R.id.list_sort_view)
    protected ListSortActionButton mListSortActionButton;
    @BindView(R.id.rv)
    BottomRefreshRecyclerView mRecyclerView;
    @BindView(R.id.title_tv)
    TextView titleTv;

    /**
     * Only logs an analytics click; the sort choice itself arrives through mSortCallBackListener.
     */
    private final View.OnClickListener sortOnClickListener = view -> {
        AnalyticsOps.addClickEvent(R.string.租房列表页_筛选_排序);
    };
    /**
     * Tracks selections from RentItemClickEvent: it goes up by one when event.i is positive and
     * down by one otherwise. It only gates submit and sets the button's look; the houses actually
     * sent are read back from the adapter.
     */
    public int selectCount = 0;

    /**
     * Stays null until initView creates it, and the sort and filter callbacks dereference it.
     */
    public LFListNetworkListener lfNetworkListenerRv = null;
    /**
     * Stores the chosen order before the refresh so the request carries it. Only orders 1 to 4 log
     * an analytics event; any other value still refreshes.
     */
    private final ListSortActionButton.SortCallBackListener mSortCallBackListener = rentOrder -> {
        mRequest.rentOrder = rentOrder;
        lfNetworkListenerRv.sendTopRefreshRequest();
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
     * These four come from the fragment arguments and stay 0 when a key is absent. mActionType 0
     * opens house details, 1 returns the tapped house through notifySelect, and any other value
     * does nothing on a detail event.
     */
    int sourceStatus;
    int mGroupId = 0;
    int isTopHouse = 0;
    int mActionType = 0;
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

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // The containsKey checks leave a field at its default of 0 rather than overwriting it when
        // the caller did not pass that key.
        if (bundle.containsKey("sourceStatus"))
            sourceStatus = bundle.getInt("sourceStatus");
        if (bundle.containsKey("mGroupId"))
            mGroupId = bundle.getInt("mGroupId");
        if (bundle.containsKey("isTopHouse"))
            isTopHouse = bundle.getInt("isTopHouse");
        if (bundle.containsKey("mActionType"))
            mActionType = bundle.getInt("mActionType");
    }

    /**
     * Example: two positive events and then one non-positive event leave selectCount at 1, so the
     * pink background stays. Only a return to exactly 0 switches back to the grey background, and
     * that branch does not change the text colour.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClickEvent(HouseSelectListEvent.RentItemClickEvent event) {
        if (event.i > 0) {
            selectCount++;
        } else {
            selectCount--;
        }
        if (selectCount == 0) {
            mSubmitBtn.setBackgroundResource(R.drawable.shape_round_angle_grey2_bg);
        } else {
            mSubmitBtn.setTextColor(getResources().getColor(R.color.white));
            mSubmitBtn.setBackgroundResource(R.drawable.shape_round_angle_pink_bg);
        }
    }

    @OnClick(R.id.img_back)
    public void clickBack() {
        // Ignores a second tap that comes too soon, so removeSelf is not called twice.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        removeSelf();
    }

    @BindView(R.id.submit_btn)
    public TextView mSubmitBtn;

    @OnClick(R.id.submit_btn)
    public void shareAction() {
        // A positive count only opens the check. The list is rebuilt from the adapter's data,
        // keeping models whose getTakenMonekyCoin() is 1. If none qualify, the same toast is shown
        // as for a zero count.
        if (selectCount > 0) {
            List<BaseHouseListModel> list = new ArrayList<>();
            // The adapter's data is cast unchecked to BaseHouseListModel; any other element type
            // would fail here with a ClassCastException.
            for (BaseHouseListModel model : (List<BaseHouseListModel>) mRecyclerView.getAdapter().getDatas()) {
                if (model.getTakenMonekyCoin() == 1) {
                    list.add(model);
                }
            }
            if (list.size() > 0) {
                notifySelect(list);
            } else if (list.size() == 0) {
                showToast("未选择任何房源");
            }
        } else if (selectCount == 0) {
            showToast("未选择任何房源");
        }
    }

    @OnClick(R.id.img_search)
    public void goToSearch() {
        EstateSearchFragment estateSearchFragment = GeneratedClassUtil.getInstance(EstateSearchFragment.class);
        // Fixed integer flags go under the keys the search fragment reads. The houses picked there
        // come back through a RentHouseSelectListener bound to this fragment.
        Bundle bundle = new Bundle();
        bundle.putInt("mBusinessType", 1);
        bundle.putInt("mSelectState", 2);
        bundle.putInt("notifySelectState", 2);
        bundle.putInt("isSingleSelect", 1);
        bundle.putInt("mSourceStatus", 2);
        estateSearchFragment.setArguments(bundle);
        estateSearchFragment.setSelectListener(new RentHouseSelectListener(this));
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), estateSearchFragment);
    }

    /**
     * Order matters here. The sort button is set to the request's current rentOrder, initRequest
     * fills the request before the network listener is built, and the first refresh is sent only
     * after the adapter is attached.
     */
    @Override
    protected void initView() {
        super.initView();
        titleTv.setText("租房");
        AnalyticsOps.setPageName(this, R.string.租房列表页);
        mListSortActionButton.setVisibility(View.VISIBLE);
        mListSortActionButton.setSourceData(getResources().getStringArray(R.array.rent_sort_array));
        mListSortActionButton.setSelectPositon(mRequest.rentOrder);
        mListSortActionButton.setSortCallBackListener(mSortCallBackListener);
        mListSortActionButton.setSortClickListener(sortOnClickListener);

        mFilterFragment.setDatas(getResources()
                .getStringArray(R.array.houselist_second));
        mFilterFragment.setFilterClickInterface(new RentSelectFilterClickListener(this));

        // This must run before the listener is created so that the first request already carries
        // the city and sourceStatus. sourceStatus only takes effect if initArgs has already run.
        initRequest();
        HouseListAdapter mAdapter = new HouseListAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        SpacesItemDecoration decoration = new SpacesItemDecoration(0,0,10,10);
        decoration.setTopNeedZero(true);
        mRecyclerView.addItemDecoration(decoration);
        lfNetworkListenerRv = new RentHouseListNetworkListener2(this, this, mRecyclerView, mRequest, RentHouseListResponse.class);
        lfNetworkListenerRv.sendTopRefreshRequest();
    }

    private void initRequest() {
        // Converts the numeric city id to a String by concatenating it with "".
        mRequest.cityId = UserManager.getLoginData().cityId + "";
        mRequest.sourceStatus = sourceStatus;
    }

    /**
     * Both popup selections are kept between openings so the district popup opens showing the last
     * choice.
     */
    private GetDistrictListData mDistrictData;
    private GetDistrictListData mSubDistrictData;

    public final void showDistircFragment(View trigger) {
        DistrictFilterFragment fragment = new DistrictFilterFragment();
        fragment.setTrigger(trigger);
        Bundle args = new Bundle();
        if (mDistrictData != null)
            args.putSerializable("DISTRICT_SELECT_DATA", mDistrictData);
        if (mSubDistrictData != null)
            args.putSerializable("SUB_DISTRICT_SELECT_DATA", mSubDistrictData);
        fragment.setArguments(args);
        LFFragmentManager.addFragment(
                getActivity().getSupportFragmentManager(),
                fragment, DistrictFilterFragment.class.getCanonicalName(),
                android.R.id.content, false, false);
        // A null district or sub-district is stored as "0". The sub-district's label overwrites
        // the district's label, and when both are "0" the label goes back to item 0 of
        // houselist_second. Example: district id 5 with no sub-district gives districtId "5",
        // townId "0", and the district's name as the label.
        fragment.setOnDistrictFilterSelect((districtData, subDistrictData) -> {
            mDistrictData = districtData;
            mSubDistrictData = subDistrictData;
            if (districtData != null) {
                mRequest.districtId = String.valueOf(districtData.id);
                mFilterFragment.filterTv1.setText(districtData.toString());
            } else {
                mRequest.districtId = String.valueOf(0);
            }
            if (subDistrictData != null) {
                mRequest.townId = String.valueOf(subDistrictData.id);
                mFilterFragment.filterTv1.setText(subDistrictData.toString());
            } else {
                mRequest.townId = String.valueOf(0);
            }
            if ("0".equals(mRequest.districtId) && "0".equals(mRequest.townId)) {
                mFilterFragment.filterTv1.setText(getResources()
                        .getStringArray(R.array.houselist_second)[0]);
            }
            lfNetworkListenerRv.sendTopRefreshRequest();

        });
    }


    public final void showPriceFragment(View trigger) {
        PriceFilterFragment priceFilterFragment = new PriceFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArray("SINGLE_SELECT_DISPLAY_STRS", getResources().
                getStringArray(R.array.houselist_mine_type));
        bundle.putInt("HOUSE_BUSINESS_TYPE", 1);
        // The popup opens showing the current price range from the request.
        bundle.putInt("PRICE_START", mRequest.startRentHousePrice);
        bundle.putInt("PRICE_END", mRequest.endRentHousePrice);
        priceFilterFragment.setArguments(bundle);
        priceFilterFragment.setTrigger(trigger);
        priceFilterFragment.
                setOnPriceFilterSelect((start, end) -> {
                    handlePrice(start, end);
                    lfNetworkListenerRv.sendTopRefreshRequest();
                });
        addFilterFragment(priceFilterFragment);
    }

    /**
     * The label comes from the stored range: 0 and 0 gives the default "价格". 0 and 3000 gives
     * "3000元以下". 2000 and -1, where -1 means no upper limit, gives "2000元以上". 2000 and 4000 gives
     * "2000-4000元". Any other pair also falls through to the "start-end元" form.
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
        final String[] items = getResources().
                getStringArray(R.array.houselist_second_houseType);
        bundle.putStringArray("SINGLE_SELECT_DISPLAY_STRS",
                items);
        // The request's houseType field doubles as the index of the selected list item, so the
        // popup opens on the current choice.
        bundle.putInt("SINGLE_SELECT_POSITION", mRequest.houseType);
        singleSelectFragment.setArguments(bundle);
        singleSelectFragment.setTrigger(trigger);
        singleSelectFragment.setOnItemClickListener(position -> {
            mRequest.houseType = position;
            // Position 0 stores 0 in the request and shows the default "户型" label instead of the
            // array text.
            if (position == 0) {
                mFilterFragment.filterTv3.setText("户型");
            } else {
                mFilterFragment.filterTv3.setText(items[position]);
            }
            lfNetworkListenerRv.sendTopRefreshRequest();
        });
        addFilterFragment(singleSelectFragment);
    }

    public final void showMoreFragment(View trigger) {
        RentMoreFilterFragment rentMoreFilterFragment = new RentMoreFilterFragment();
        Bundle bundle = new Bundle();
        // The current request is passed as a Serializable argument so the popup can start from its
        // existing values. The confirmation is handled by RentFilterConfirmListener bound to this
        // fragment.
        bundle.putSerializable("HOUSE_LIST_FILTER_MODEL", mRequest);
        rentMoreFilterFragment.setArguments(bundle);
        rentMoreFilterFragment.setTrigger(trigger);
        rentMoreFilterFragment.setListener(new RentFilterConfirmListener(this));
        addFilterFragment(rentMoreFilterFragment);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClickEvent(RentHouseListEvent.DetailEvent event) {
        if (mActionType == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("mHouseId", event.getHouseId());
            RentHouseDetailFragment rentHouseDetailFragment = GeneratedClassUtil.getInstance(RentHouseDetailFragment.class);
            rentHouseDetailFragment.setArguments(bundle);
            // Details open in R.id.main_container, while the district popup is added over
            // android.R.id.content.
            LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), rentHouseDetailFragment, R.id.main_container);
            AnalyticsOps.addClickEvent(R.string.租房列表页_房源_房源详情, new AnalyticsParams().put("house_id", event.getHouseId()));
        } else if (mActionType == 1) {
            notifySelect(event.getModel());
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_house_list_rent_choose;
    }

}
