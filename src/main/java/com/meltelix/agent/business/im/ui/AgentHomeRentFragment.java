/*
 * Fills the rent tab of an agent's home page with that agent's listings. The views found in
 * onViewCreated feed init(), which runs from onActivityCreated, hides the add-listing row, sets
 * the empty text and the adapter, and asks for the list. setUserVisibleHint asks again whenever
 * visibility changes. sendListService sends only once init() has run and while the fragment is
 * visible, so a hint that arrives before the views exist is ignored.
 */
package com.meltelix.agent.business.im.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.operating.view.SpacesItemDecoration;
import com.meltelix.agent.business.im.adapter.AgentHomeRentAdapter;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.model.im.agenthouse.MyHouseListRequest;
import com.meltelix.agent.model.im.agenthouse.MyHouseListResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

/**
 * Shows one agent's rent listings on the agent's home page. Like the second-hand tab, the list
 * loads once init() has run and while the fragment is visible.
 */
public class AgentHomeRentFragment extends LFFragment {
    BottomRefreshRecyclerView mShopSecondHandHousingRv;
    LinearLayout mAddLayout;
    AgentHomeRentAdapter mAdapter;
    LFListNetworkListener<MyHouseListResponse> lfNetworkListenerRv;
    /**
     * Set first thing in init(). Until then sendListService returns at once, because the list view
     * and adapter it needs are not yet in place.
     */
    boolean mIsInit = false;

    @Override
    protected int getLayout() {
        return R.layout.home_fragment_rent_housing;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mShopSecondHandHousingRv = (BottomRefreshRecyclerView) view.findViewById(R.id.rv_shop_second_hand_housing);
        mAddLayout = (LinearLayout) view.findViewById(R.id.ll_add_housing);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    public void init() {
        mIsInit = true;
        mAddLayout.setVisibility(View.GONE);
        mShopSecondHandHousingRv.setNoDataMessage("TA暂时还没有发布房源");
        mAdapter = new AgentHomeRentAdapter(this);
        mShopSecondHandHousingRv.addItemDecoration(new SpacesItemDecoration(0, 0, 20, 4));
        mShopSecondHandHousingRv.setAdapter(mAdapter);
        sendListService();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        sendListService();
    }

    /**
     * Builds the list request and hands it, with the list view, to a new LFListNetworkListener
     * that sends it as a top refresh. A fresh listener is made on every call, so each time the tab
     * becomes visible the list is requested again.
     */
    private void sendListService() {
        if (!isVisible() || !mIsInit) {
            return;
        }
        MyHouseListRequest req = new MyHouseListRequest();
        // The agent id comes from the parent fragment's arguments, so this fragment must sit
        // inside a parent whose arguments carry "agentId"; Bundle.getInt gives 0 when the key is
        // missing.
        req.agentId = getParentFragment().getArguments().getInt("agentId");
        req.dataSource = 0;
        // 1: rent (2 is second-hand).
        req.serviceType = 1;
        req.sourceStatus = 1;
        lfNetworkListenerRv = new LFListNetworkListener<>(this, mShopSecondHandHousingRv, req, MyHouseListResponse.class);
        lfNetworkListenerRv.sendTopRefreshRequest();
    }
}
