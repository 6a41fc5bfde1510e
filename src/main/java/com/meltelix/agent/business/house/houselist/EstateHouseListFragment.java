/*
 * Shows the rent or second-hand listings of one sub-estate, chosen by the houseType argument: 1
 * builds the rent listener and 2 the second-hand one. Arguments are read in initArgs and checked
 * in initView, then copied into both request objects before the matching listener sends the first
 * top refresh. While started, the fragment listens on the default EventBus for item detail events.
 * With no select listener set it opens the detail screen; otherwise it hands the clicked model to
 * notifySelect.
 */
package com.meltelix.agent.business.house.houselist;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.business.house.housedetail.detail.RentHouseDetailFragment;
import com.meltelix.agent.business.house.housedetail.detail.SecondHouseDetailFragment;
import com.meltelix.agent.business.house.houselist.adapter.HouseListAdapter;
import com.meltelix.agent.business.house.operating.view.SpacesItemDecoration;
import com.meltelix.agent.common.eventbus.RentHouseListEvent;
import com.meltelix.agent.common.eventbus.SecondHouseListEvent;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.model.houselist.RentHouseListRequest;
import com.meltelix.agent.model.houselist.RentHouseListResponse;
import com.meltelix.agent.model.houselist.SecondHouseListRequest;
import com.meltelix.agent.model.houselist.SecondHouseListResponse;
import com.meltelix.agent.widget.letterview.PixelUtil;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.framework.util.GeneratedClassUtil;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.RentHouseListListener;
import unnamed.SecondHouseListListener;

public class EstateHouseListFragment extends HouseListBaseFragment {


    private static final String TAG = "MineHouseListFragment";

    @BindView(R.id.rv)
    BottomRefreshRecyclerView mRecyclerView;

    @BindView(R.id.title_bar)
    protected LFTitleView mTitleView;

    /**
     * Must be 1 or 2. initView throws for anything else, including the default 0 when the argument
     * is absent.
     */
    int houseType;

    /**
     * Both requests are created with the fragment and filled by initRequest, though only the one
     * matching houseType is sent.
     */
    final SecondHouseListRequest mSecondRequest = new SecondHouseListRequest();
    final RentHouseListRequest mRentRequest = new RentHouseListRequest();
    /**
     * Set in initView to the rent or second-hand listener, and null until then.
     */
    LFListNetworkListener lfNetworkListenerRv = null;

    String subEstateName;
    int subEstateId;

    int mGroupId = 0;
    int isTopHouse = 0;

    @Override
    protected int getLayout() {
        return R.layout.fragment_house_list_estate;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        if (bundle.containsKey("subEstateName")) {
            subEstateName = bundle.getString("subEstateName");
        }
        if (bundle.containsKey("subEstateId")) {
            subEstateId = bundle.getInt("subEstateId");
        }
        if (bundle.containsKey("houseType")) {
            houseType = bundle.getInt("houseType");
        }
        if (bundle.containsKey("mGroupId")) {
            mGroupId = bundle.getInt("mGroupId");
        }
        if (bundle.containsKey("isTopHouse")) {
            isTopHouse = bundle.getInt("isTopHouse");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing houseType or subEstateId ends setup with an exception. A missing name only
        // shows a toast, and the title falls back to the default text.
        if (houseType < 1 || houseType > 2) {
            throw new IllegalArgumentException("非法的houseType");
        }
        if (subEstateId <= 0) {
            throw new IllegalArgumentException("非法的subEstateId");
        }
        if (TextUtils.isEmpty(subEstateName)) {
            showToast("非法的subEstateName");
        }
        mTitleView.setTitle(!TextUtils.isEmpty(subEstateName) ? subEstateName : "房源列表");
        // initRequest runs before the listener is built and the first refresh is sent, so that
        // first request already carries subEstateId.
        initRequest();
        HouseListAdapter houseListAdapter = new HouseListAdapter(this);
        mRecyclerView.setAdapter(houseListAdapter);
        SpacesItemDecoration space = new SpacesItemDecoration(0, 0, 10, PixelUtil.dp2px(4.8f));
        space.setTopNeedZero(true);
        mRecyclerView.addItemDecoration(space);

        // houseType was checked above, so one of these branches always runs and
        // lfNetworkListenerRv is non-null when sendTopRefreshRequest is called.
        if (houseType == 1) {
            lfNetworkListenerRv = new RentHouseListListener
                    (this, this, mRecyclerView, mRentRequest, RentHouseListResponse.class);
        } else if (houseType == 2) {
            lfNetworkListenerRv = new SecondHouseListListener
                    (this, this, mRecyclerView, mSecondRequest, SecondHouseListResponse.class);
        }
        lfNetworkListenerRv.sendTopRefreshRequest();
    }

    private void initRequest() {
        // The id is sent as a string; for example, subEstateId 305 becomes "305". The group and
        // top-house values go only on the second-hand request.
        mSecondRequest.subEstateId = String.valueOf(subEstateId);
        mRentRequest.subEstateId = String.valueOf(subEstateId);
        mSecondRequest.isTopHouse = isTopHouse;
        mSecondRequest.imGroupId = mGroupId;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop, so detail events reach this fragment only between
        // start and stop. greenrobot EventBus throws if the same subscriber registers twice
        // without unregistering.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    //------------------------------二手房列表跳转详情事件----------//

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSecondHouseDetail(SecondHouseListEvent.DetailEvent event) {
        // mSelectListener_ is null in normal browsing. The house id is then put into a new detail
        // fragment, which is placed in main_container.
        if (mSelectListener_ == null) {
            Bundle bundle = new Bundle();
            bundle.putInt("mHouseId", event.getHouseId());
            SecondHouseDetailFragment secondHouseDetailFragment = GeneratedClassUtil.getInstance(SecondHouseDetailFragment.class);
            secondHouseDetailFragment.setArguments(bundle);
            LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), secondHouseDetailFragment, R.id.main_container);
        } else {
            //选择状态，点击item并不跳转
            if (event == null || event.getModel() == null) {
                // An event without a model is dropped rather than passed to notifySelect.
                return;
            }
            notifySelect(event.getModel());
        }
    }//------------------------------租房列表跳转详情事件----------//

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRentHouseDetail(RentHouseListEvent.DetailEvent event) {
        // Same split as the second-hand handler, but it opens the rent detail screen.
        if (mSelectListener_ == null) {
            Bundle bundle = new Bundle();
            bundle.putInt("mHouseId", event.getHouseId());
            RentHouseDetailFragment rentHouseDetailFragment = GeneratedClassUtil.getInstance(RentHouseDetailFragment.class);
            rentHouseDetailFragment.setArguments(bundle);
            LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), rentHouseDetailFragment, R.id.main_container);
        } else {
            //选择状态，点击item并不跳转
            if (event == null || event.getModel() == null) {
                return;
            }
            notifySelect(event.getModel());
        }
    }

}
