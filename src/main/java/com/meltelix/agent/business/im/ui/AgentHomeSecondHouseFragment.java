/*
 * A tab that lists one agent's second-hand house listings in a bottom-refresh recycler view.
 * onActivityCreated runs init, which marks the fragment as initialized, sets up the adapter with
 * its click callback and item spacing, and then asks for data. setUserVisibleHint also asks for
 * data. sendListService sends a request only once init has run and the fragment is visible. It
 * takes the agent id from the parent fragment's arguments and hands the request to a network
 * listener, which fills the recycler view with the first page.
 */
package com.meltelix.agent.business.im.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.operating.view.SpacesItemDecoration;
import com.meltelix.agent.common.interfaces.GuideListener;
import com.meltelix.agent.common.interfaces.ItemBtnClickListener;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.model.im.agenthouse.MyHouseListRequest;
import com.meltelix.agent.model.im.agenthouse.MyHouseListResponse;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import unnamed.AgentHomeSecondHouseItemClickListener;
import unnamed.AgentHomeSecondHouseNetworkListener;

public class AgentHomeSecondHouseFragment extends LFFragment {
    @BindView(R.id.shop_second_hand_housing_rv)
    public BottomRefreshRecyclerView mRecyclerView;
    public AgentHomeSecondHouseAdapter mAdapter;
    GuideListener guideListener;

    LFListNetworkListener lfNetworkListenerRv;
    boolean mIsVisiBile = false;
    /**
     * Set to true only by init; until then sendListService returns without sending anything.
     */
    boolean mIsInit = false;

    //初始化
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    /**
     * Built when the fragment is constructed, so it is already set by the time init passes it to
     * the adapter.
     */
    private final ItemBtnClickListener callback = new AgentHomeSecondHouseItemClickListener
            (AgentHomeSecondHouseFragment.this);

    /**
     * mIsInit is set first so that the sendListService call at the end gets past its guard.
     */
    public void init() {
        mIsInit = true;
        mRecyclerView.setNoDataMessage("TA暂时还没有发布房源");
        //初始化适配器
        mAdapter = new AgentHomeSecondHouseAdapter(this);
        //房源点击事件
        mAdapter.setcollectionAdapterCallback(callback);
        //间距
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(0, 0, 20, 4);
        //添加间距
        mRecyclerView.addItemDecoration(spacesItemDecoration);
        //设置适配器
        mRecyclerView.setAdapter(mAdapter);
        sendListService();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_shop_second_hand_housing;
    }


    /**
     * This can be called before the view exists; the guard in sendListService drops the request in
     * that case.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisiBile = isVisibleToUser;
        sendListService();
    }

    private void sendListService() {

        // Both conditions must hold, so a visibility change before init, or init while the
        // fragment is hidden, sends no request.
        if (!isVisible() || !mIsInit) {
            return;
        }
        // Requires a parent fragment whose arguments hold an "agentId" int.
        MyHouseListRequest req = new MyHouseListRequest();
        // The agent id comes from the arguments of the home page that holds this tab, not from its
        // static field, which holds whichever agent's page was opened last.
        req.agentId = getParentFragment().getArguments().getInt("agentId");
        req.dataSource = 0;
        req.serviceType = 2;

        req.sourceStatus = 1;

        // A new listener replaces the old one on each call, and each call starts again from a top
        // refresh.
        lfNetworkListenerRv = new AgentHomeSecondHouseNetworkListener(this, this, mRecyclerView,
                req, MyHouseListResponse.class);
        lfNetworkListenerRv.sendTopRefreshRequest();
    }
}
