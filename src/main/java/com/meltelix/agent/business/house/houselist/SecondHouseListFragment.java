/*
 * Shows a paged list of second-hand houses with district, price, layout and more filter panels,
 * plus a sort button outside the mine-filter mode. Every filter or sort choice writes into the one
 * shared mRequest and then calls lfNetworkListenerRv.sendTopRefreshRequest, so the list reloads
 * from the top with all current criteria combined. initView relies on onInflatedView and initArgs
 * having run first: it reads their results, fills mRequest through initRequest, builds the network
 * listener and fires the first load. Row taps arrive as EventBus events while the fragment is
 * started, and either open the detail page or pass the row's model to notifySelect.
 */
package com.meltelix.agent.business.house.houselist;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.business.house.housedetail.detail.SecondHouseDetailFragment;
import com.meltelix.agent.business.house.houselist.adapter.HouseListAdapter;
import com.meltelix.agent.business.house.houselist.filter.DistrictFilterFragment;
import com.meltelix.agent.business.house.houselist.filter.FilterBaseFragment;
import com.meltelix.agent.business.house.houselist.filter.GetDistrictListData;
import com.meltelix.agent.business.house.houselist.filter.MineSecondMoreFilterFragment;
import com.meltelix.agent.business.house.houselist.filter.PriceFilterFragment;
import com.meltelix.agent.business.house.houselist.filter.SingleSelectFragment;
import com.meltelix.agent.business.house.operating.view.SpacesItemDecoration;
import com.meltelix.agent.common.eventbus.SecondHouseListEvent;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.ListUtil;
import com.meltelix.agent.common.utils.ScreenUtil;
import com.meltelix.agent.model.house.home.GetGrabSourceCountsRequest;
import com.meltelix.agent.model.house.home.GetGrabSourceCountsResponse;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.model.houselist.SecondHouseListRequest;
import com.meltelix.agent.model.houselist.SecondHouseListResponse;
import com.meltelix.agent.widget.guide.EasyGuide;
import com.meltelix.agent.widget.letterview.PixelUtil;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.agent.widget.sort.ListSortActionButton;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AnalyticsParams;
import unnamed.GrabSourceCountListener;
import unnamed.SecondHouseFilterClickListener;
import unnamed.SecondHouseFilterListener2;
import unnamed.SecondHouseListNetworkListener2;
import unnamed.SecondHouseSelectListener;

public class SecondHouseListFragment extends HouseListBaseFragment {
    /**
     * Last district and sub-district picked. Each new DistrictFilterFragment is seeded with them
     * so it reopens on the previous choice; both are null until a choice is made.
     */
    private GetDistrictListData mDistrictData;
    private GetDistrictListData mSubDistrictData;
    /**
     * Single request object shared by the filters, the sort button and the network listener. Each
     * criterion change takes effect by mutating a field here and then sending a top refresh. It is
     * also handed whole to the more-filter panel.
     */
    final SecondHouseListRequest mRequest = new SecondHouseListRequest();
    public LFListNetworkListener lfNetworkListenerRv = null;
    /**
     * Stamped onto every loaded row through setType and passed to the price panel. initView sets 2
     * for the normal list and 7 when isMineFilter is true.
     */
    public int houseType = 2;
    /**
     * 0 makes a row tap open the detail page; any other value makes onItemClickEvent hand the
     * row's model to notifySelect instead.
     */
    int mActionType = 0;
    int releationType = 0;
    int topHouse = 0;
    /**
     * When 1, initView shows the top bar with its own title.
     */
    int onlySecondPage = 0;

    private LinearLayout topLayout;
    private LFTitleView titleView;
    public boolean isMineFilter;
    public int sourceStatus;
    /**
     * Looked up by the binding; a click on it runs topNumClick.
     */
    @Nullable
    @BindView(R.id.ll_num_noTop)
    public LinearLayout llNumNoTop;
    @BindView(R.id.tv_num_no_top)
    public TextView numNoTopTextView;
    @BindView(R.id.rv)
    BottomRefreshRecyclerView mRecyclerView;
    @BindView(R.id.list_sort_view)
    protected ListSortActionButton mListSortActionButton;
    private EasyGuide easyGuide;
    private EasyGuide.Builder mBuilder;

    @Override
    protected void onInflatedView(View parentView) {
        // Fetched directly from the inflated view because initView needs them when onlySecondPage
        // is 1.
        topLayout =parentView.findViewById(R.id.top_layout);
        titleView=parentView.findViewById(R.id.title);
        super.onInflatedView(parentView);
    }

    @Override
    protected void initArgs(Bundle paramBundle) {
        super.initArgs(paramBundle);
        if (paramBundle.containsKey("mActionType")) {
            mActionType = paramBundle.getInt("mActionType");
        }
        if (paramBundle.containsKey("isMineFilter")) {
            isMineFilter = paramBundle.getBoolean("isMineFilter");
        }
        if (paramBundle.containsKey("sourceStatus")) {
            sourceStatus = paramBundle.getInt("sourceStatus");
        }
        if (paramBundle.containsKey("releationType")) {
            releationType = paramBundle.getInt("releationType");
        }
        if (paramBundle.containsKey("topHouse")) {
            topHouse = paramBundle.getInt("topHouse");
        }
        if (paramBundle.containsKey("onlySecondPage")) {
            onlySecondPage = paramBundle.getInt("onlySecondPage");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        if(onlySecondPage==1){
            topLayout.setVisibility(View.VISIBLE);
            titleView.setTitle("二手房");
        }
        AnalyticsOps.setPageName(this, R.string.二手房列表页);
        // In mine-filter mode the sort button is hidden and never gets its listeners, so sellOrder
        // keeps whatever value the request already holds.
        if (isMineFilter) {
            houseType = 7;
            mListSortActionButton.setVisibility(View.GONE);
        } else {
            houseType = 2;
            mListSortActionButton.setVisibility(View.VISIBLE);
            mListSortActionButton.setSourceData(getResources().getStringArray(R.array.sale_sort_array));
            // Preselects the sort entry that matches the request's current sellOrder.
            mListSortActionButton.setSelectPositon(mRequest.sellOrder);
            mListSortActionButton.setSortCallBackListener(mSortCallBackListener);
            mListSortActionButton.setSortClickListener(sortOnClickListener);
        }
        mFilterFragment.setDatas(getResources().getStringArray(R.array.houselist_second));
        mFilterFragment.setFilterClickInterface(new SecondHouseFilterClickListener(this));
        // Must run before the listener is built and the first refresh is sent; otherwise the first
        // page would load without the city, status, relation and top-house criteria.
        initRequest();
        HouseListAdapter adapter = new HouseListAdapter(this);
        mRecyclerView.setAdapter(adapter);
        // 9.6dp of spacing converted to pixels for the item decoration.
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(0, 0, 0, PixelUtil.dp2px(9.6f));
        spacesItemDecoration.setTopNeedZero(false);
        mRecyclerView.addItemDecoration(spacesItemDecoration);
        // The listener is given the same mRequest that every filter later mutates before calling
        // sendTopRefreshRequest.
        lfNetworkListenerRv = new SecondHouseListNetworkListener2(this, this, mRecyclerView, mRequest, SecondHouseListResponse.class);
        lfNetworkListenerRv.sendTopRefreshRequest();
    }

    /**
     * Stores the chosen order, reloads from the top, then logs one analytics event for each known
     * order 1 to 6. Any other value still refreshes but logs nothing. For example, type 3 sets
     * sellOrder to 3 and logs the total-price ascending event.
     */
    private final ListSortActionButton.SortCallBackListener mSortCallBackListener = new ListSortActionButton.SortCallBackListener() {
        @Override
        public void callBack(int type) {
            mRequest.sellOrder = type;
            lfNetworkListenerRv.sendTopRefreshRequest();
            switch (type) {
                case 1:
                    AnalyticsOps.addClickEvent(R.string.二手房列表页_排序_单价从低到高);
                    break;
                case 2:
                    AnalyticsOps.addClickEvent(R.string.二手房列表页_排序_单价从高到低);
                    break;
                case 3:
                    AnalyticsOps.addClickEvent(R.string.二手房列表页_排序_总价从低到高);
                    break;
                case 4:
                    AnalyticsOps.addClickEvent(R.string.二手房列表页_排序_总价从高到低);
                    break;
                case 5:
                    AnalyticsOps.addClickEvent(R.string.二手房列表页_排序_面积从大到小);
                    break;
                case 6:
                    AnalyticsOps.addClickEvent(R.string.二手房列表页_排序_面积从小到大);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Logs a click on the sort button; the actual order change arrives through
     * mSortCallBackListener.
     */
    private final View.OnClickListener sortOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AnalyticsOps.addClickEvent(R.string.二手房列表页_筛选_排序);
        }
    };

    protected void initRequest() {
        // cityId is a String in the request, so the numeric login city id is turned into text by
        // concatenation.
        mRequest.cityId = UserManager.getLoginData().cityId + "";
        mRequest.sourceStatus = sourceStatus;
        mRequest.releationType = releationType;
        mRequest.isTopHouse = topHouse;
    }

    /**
     * Opens the district picker seeded with any previous selection. On select, a null level writes
     * id "0", and the tab label ends up as the most specific name chosen.
     */
    public final void showDistircFragment(View filterFragment) {
        DistrictFilterFragment localDistrictFitlerFragment = new DistrictFilterFragment();
        localDistrictFitlerFragment.setTrigger(filterFragment);
        Bundle localBundle = new Bundle();
        if (mDistrictData != null) {
            localBundle.putSerializable("DISTRICT_SELECT_DATA", mDistrictData);
        }
        if (mSubDistrictData != null) {
            localBundle.putSerializable("SUB_DISTRICT_SELECT_DATA", mSubDistrictData);
        }
        localDistrictFitlerFragment.setArguments(localBundle);
        localDistrictFitlerFragment.setOnDistrictFilterSelect(new DistrictFilterFragment.OnDistrictFilterSelect() {
            public void onDistrictSelect(GetDistrictListData districtListData, GetDistrictListData subdistrictListData) {
                mDistrictData = districtListData;
                mSubDistrictData = subdistrictListData;
                if (districtListData != null) {
                    mRequest.districtId = String.valueOf(districtListData.id);
                    mFilterFragment.filterTv1.setText(districtListData.toString());
                } else {
                    mRequest.districtId = String.valueOf(0);
                }
                // Runs after the district branch, so a chosen sub-district's name replaces the
                // district's name on the label.
                if (subdistrictListData != null) {
                    mRequest.townId = String.valueOf(subdistrictListData.id);
                    mFilterFragment.filterTv1.setText(subdistrictListData.toString());
                } else {
                    mRequest.townId = String.valueOf(0);
                }
                // With both levels cleared, the label returns to the first entry of
                // houselist_second, the default tab title.
                if ("0".equals(mRequest.districtId) && "0".equals(mRequest.townId)) {
                    mFilterFragment.filterTv1.setText(getResources().getStringArray(R.array.houselist_second)[0]);
                }
                lfNetworkListenerRv.sendTopRefreshRequest();
            }

        });
        addFilterFragment(localDistrictFitlerFragment);
    }

    /**
     * Seeds the picker with the current start and end prices and the house type. A choice updates
     * the request and the label through handlePrice, then reloads.
     */
    public final void showPriceFragment(View filterFragment) {
        PriceFilterFragment localPriceFilterFragment = new PriceFilterFragment();
        Bundle localBundle = new Bundle();
        localBundle.putStringArray("SINGLE_SELECT_DISPLAY_STRS", getResources().getStringArray(R.array.houselist_second_price));
        localBundle.putInt("HOUSE_BUSINESS_TYPE", houseType);
        localBundle.putInt("PRICE_START", mRequest.startSellHousePrice);
        localBundle.putInt("PRICE_END", mRequest.endSellHousePrice);
        localPriceFilterFragment.setArguments(localBundle);
        localPriceFilterFragment.setTrigger(filterFragment);
        localPriceFilterFragment.setOnPriceFilterSelect(new PriceFilterFragment.OnPriceFilterSelect() {
            public void onPriceSelect(int startPrice, int endPrice) {
                handlePrice(startPrice, endPrice);
                lfNetworkListenerRv.sendTopRefreshRequest();
            }
        });
        addFilterFragment(localPriceFilterFragment);
    }

    /**
     * Label rules: 0 and 0 shows the plain price title. A start of 0 with a positive end is an
     * upper bound, so 0 and 200 gives "200万以下". A positive start with an end of -1 is open-ended,
     * so 300 and -1 gives "300万以上". Anything else is shown as a range, so 100 and 200 gives
     * "100-200万".
     */
    private void handlePrice(int startPrice, int endPrice) {
        mRequest.startSellHousePrice = startPrice;
        mRequest.endSellHousePrice = endPrice;
        if (startPrice == 0 && endPrice == 0) {
            mFilterFragment.filterTv2.setText("价格");
        } else if (startPrice == 0 && endPrice > 0) {
            mFilterFragment.filterTv2.setText(endPrice + "万以下");
        } else if (startPrice > 0 && endPrice == -1) {
            mFilterFragment.filterTv2.setText(startPrice + "万以上");
        } else {
            mFilterFragment.filterTv2.setText(startPrice + "-" + endPrice + "万");
        }
    }

    /**
     * The picker opens on the current mRequest.houseType position. Position 0 counts as no filter
     * and resets the label; other positions show the matching string from tmp, the same array the
     * picker displays.
     */
    public final void showHouseTypeFragment(View filterFragment) {
        SingleSelectFragment singleSelectFragment = new SingleSelectFragment();
        Bundle bundle = new Bundle();
        String[] tmp = getResources().getStringArray(R.array.houselist_second_houseType);
        bundle.putStringArray("SINGLE_SELECT_DISPLAY_STRS", tmp);
        bundle.putInt("SINGLE_SELECT_POSITION", mRequest.houseType);
        singleSelectFragment.setArguments(bundle);
        singleSelectFragment.setTrigger(filterFragment);
        singleSelectFragment.setOnItemClickListener(new SingleSelectFragment.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mRequest.houseType = position;
                if (position == 0) {
                    mFilterFragment.filterTv3.setText("户型");
                } else {
                    mFilterFragment.filterTv3.setText(tmp[position]);
                }
                lfNetworkListenerRv.sendTopRefreshRequest();
            }
        });
        addFilterFragment(singleSelectFragment);
    }

    public final void showMoreFragment(View filterFragment) {
        addFilterFragment(getMoreFilterFragment(filterFragment));
    }

    /**
     * Passes the whole mRequest so the panel can show the current choices; its result is delivered
     * to the SecondHouseFilterListener2 built around this fragment.
     */
    @NonNull
    public FilterBaseFragment getMoreFilterFragment(View filterFragment) {
        MineSecondMoreFilterFragment secondHouseMoreFilterFragment = new MineSecondMoreFilterFragment();
        Bundle secondHouseMoreFilterBundle = new Bundle();
        secondHouseMoreFilterBundle.putSerializable("HOUSE_LIST_FILTER_MODEL", mRequest);
        secondHouseMoreFilterFragment.setArguments(secondHouseMoreFilterBundle);
        secondHouseMoreFilterFragment.setTrigger(filterFragment);
        secondHouseMoreFilterFragment.setListener(new SecondHouseFilterListener2(this));
        return secondHouseMoreFilterFragment;
    }

    /**
     * Copies only the five more-filter fields from the returned request. District, price, layout
     * and sort stay as they were, then the list reloads.
     */
    public void onFilterConfirmClick(SecondHouseListRequest request) {
        mRequest.houseRenovation = request.houseRenovation;
        mRequest.houseFeature = request.houseFeature;
        mRequest.houseSpaceList = request.houseSpaceList;
        mRequest.floorArea = request.floorArea;
        mRequest.propertyTypeAll = request.propertyTypeAll;
        lfNetworkListenerRv.sendTopRefreshRequest();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so row-click events posted while the fragment is stopped
        // are not received. The unregister in onStop must pair with this call, because EventBus
        // rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it opens fragments and shows toasts. With mActionType 0
     * it opens the detail page, logs a separate event for taps in the top part, and shows a toast
     * when the model's maintenance value is 1. Any other mActionType only forwards the model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClickEvent(SecondHouseListEvent.DetailEvent detailEvent) {
        if (mActionType == 0) {
            goToHouseDetailFragment(detailEvent.getHouseId());
            if(detailEvent.isTopPart()){
                AnalyticsOps.addClickEvent(R.string.二手房列表页_你的非精选房源模块_点击房源详情,new AnalyticsParams().put
                        ("house_id", detailEvent.getHouseId()));
            }else {
                AnalyticsOps.addClickEvent(R.string.二手房列表页_房源_房源详情, new AnalyticsParams().put
                        ("house_id", detailEvent.getHouseId()));
            }
            if (detailEvent.getModel() != null && detailEvent.getModel().getMaintenance() == 1) {
                showToast("该房源处于下架状态");
            }
        } else {
            notifySelect(detailEvent.getModel());
        }
    }

    /**
     * Adds the detail page to main_container with the id under "mHouseId"; its select listener
     * wraps this fragment. getActivity must be non-null here.
     */
    private void goToHouseDetailFragment(int houseId) {
        Bundle args = new Bundle();
        args.putInt("mHouseId", houseId);
        SecondHouseDetailFragment SecondHouseDetailFragment = GeneratedClassUtil.getInstance(SecondHouseDetailFragment.class);
        SecondHouseDetailFragment.setArguments(args);
        SecondHouseDetailFragment.setSelectListener(new SecondHouseSelectListener(this));
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), SecondHouseDetailFragment, R.id.main_container);
    }

    /**
     * Removes null entries from both the sale list and the non-top list, then sets each non-null
     * row's type to houseType.
     */
    public void handleOnTopSuccess(SecondHouseListResponse response) {
        if (response != null) {
            if (response.getData() != null) {
                response.getData().setSaleHouseList(ListUtil.filterNullData(response.getData().getSaleHouseList()));
                response.getData().setNonTopList(ListUtil.filterNullData(response.getData().getNonTopList()));
            }
            List<? extends BaseHouseListModel> data = response.getBottomRefreshRecyclerViewData();
            if (data != null && data.size() != 0) {
                for (BaseHouseListModel model : data) {
                    if (model != null) {
                        model.setType(houseType);
                    }
                }
            }
        }
    }
    /**
     * Applies the same cleaning and type stamping as handleOnTopSuccess to later pages, so
     * appended rows match the first page.
     */
    public void handleOnLoadMoreRequestSuccess(SecondHouseListResponse response) {
        if (response != null) {
            if (response.getData() != null) {
                response.getData().setSaleHouseList(ListUtil.filterNullData(response.getData().getSaleHouseList()));
                response.getData().setNonTopList(ListUtil.filterNullData(response.getData().getNonTopList()));
            }
            List<? extends BaseHouseListModel> data = response.getBottomRefreshRecyclerViewData();
            if (data != null && data.size() != 0) {
                for (BaseHouseListModel model : data) {
                    if (model != null) {
                        model.setType(houseType);
                    }
                }
            }
        }
    }
    /**
     * Requests the count without a loading indicator; the reply is handled by
     * GrabSourceCountListener.
     */
    public final void initNumNoTopHouse() {
        GetGrabSourceCountsRequest countRequest = new GetGrabSourceCountsRequest();
        countRequest.isSource = 3;
        countRequest.setShowLoading(false);
        loadData(countRequest, GetGrabSourceCountsResponse.class, new GrabSourceCountListener(this, getActivity()));
    }

    @OnClick(R.id.ll_num_noTop)
    public void topNumClick() {
        AnalyticsOps.addClickEvent(R.string.我的房源_二手房_精选问号);
        // Hint 0 places the tip at the screen's left edge, just below llNumNoTop.
        showGuideDialog(llNumNoTop, R.layout.second_house_tip, 0x00FFFFFF, 0);
    }


    /**
     * Returns silently when the target is null. Any guide already showing is dismissed first, so
     * only one is on screen at a time. The tip sits just below the target, at its screen y plus
     * its height. hint picks the x position: 0 is the left edge, and 1 puts the tip's right edge
     * at the target's left. Any other value puts the tip's right edge at the target's center; for
     * example, target x 500, width 100 and tip width 300 give 500-(300-50)=250.
     */
    public void showGuideDialog(View targetView, int tipLayoutId, int highlightColor, int hint) {
        if (targetView == null) {
            return;
        }

        int[] location = new int[2];
        targetView.getLocationOnScreen(location);

        View tipsView = LayoutInflater.from(getActivity()).inflate(tipLayoutId, null);

        if (easyGuide != null && easyGuide.isShowing()) {
            easyGuide.dismiss();
        }

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // horizontal position of the tip view relative to the target view
        int left = location[0];
        switch (hint) {
            case 0:
                left = 0;
                break;
            case 1:
                left = location[0] - ScreenUtil.getViewWidth(tipsView);
                break;
            default:
                left = location[0] - (ScreenUtil.getViewWidth(tipsView) - targetView.getWidth() / 2);
                break;
        }
        mBuilder = new EasyGuide.Builder(getActivity())
                .addHightArea(targetView, 1)
                .setBgColor(highlightColor)
                .dismissAnyWhere(true)
                .addView(tipsView, left, location[1] + targetView.getHeight(), lp)
                .performViewClick(false);

        // The built guide is kept in easyGuide so the next call can dismiss it before showing
        // another.
        easyGuide = mBuilder.build();
        easyGuide.show();
    }
    @Override
    protected int getLayout() {
        return R.layout.fragment_house_list_second;
    }
}
