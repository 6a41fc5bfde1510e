/*
 * Shows a recommended new-house list inside a parent fragment. A list request is sent only once
 * the fragment has been initialised after its activity was created and has also been marked
 * visible to the user, whichever of the two happens last. Each allowed request builds a fresh
 * ShopNewHouseListListener around the recycler view and triggers a top refresh. Pinning an item
 * sends a separate request through loadData, and the add button hands off to the parent
 * PersonalShopFragment.
 */
package com.meltelix.agent.business.mine.shop;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.operating.view.SpacesItemDecoration;
import com.meltelix.agent.business.mine.shop.adapter.ShopNewHouseAdapter;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.model.mine.shop.RecommendNewHouseListRequest;
import com.meltelix.agent.model.mine.shop.RecommendNewHouseListResponse;
import com.meltelix.agent.model.mine.shop.TopHouseRequest;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.framework.util.DoubleClickChecker;

import unnamed.ShopNewHouseItemClickListener;
import unnamed.ShopNewHouseListListener;
import unnamed.ShopNewHouseRefreshListener;

public class ShopNewHouseFragment extends LFFragment {
    @BindView(R.id.shop_new_house_rv)
    BottomRefreshRecyclerView mShopNewHouseRv;

    public ShopNewHouseAdapter mNewHouseAdapter;
    public LFListNetworkListener lfNetworkListenerRv;
    @BindView(R.id.addView)
    public LinearLayout mAddLayout;

    public int verifiedStatus;
    /**
     * The recorded visibility hint; sendListService requests only while it is set.
     */
    boolean mIsVisibile = false;
    /**
     * Set by init; together with mIsVisibile it gates sendListService.
     */
    boolean mIsInit = false;

    @Override
    protected int getLayout() {
        return R.layout.fragment_shop_new_house;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    /**
     * Order matters here. mIsInit is set first so the closing sendListService can pass its gate
     * when the fragment is already visible. The adapter is given the delete callback before it is
     * attached to the list.
     */
    public void init() {
        mIsInit = true;
        mNewHouseAdapter = new ShopNewHouseAdapter(this);
        mNewHouseAdapter.setDeleteItemListenerListener(callback);
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(0, 0, 20, 4);
        mShopNewHouseRv.addItemDecoration(itemDecoration);
        mShopNewHouseRv.setAdapter(mNewHouseAdapter);
        sendListService();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibile = isVisibleToUser;
        sendListService();
    }

    public void sendListService() {
        // Both flags must be true. For example, a fragment that is visible but not yet initialised
        // returns here with no request.
        if (!mIsVisibile || !mIsInit) {
            return;
        }
        RecommendNewHouseListRequest request = new RecommendNewHouseListRequest();
        lfNetworkListenerRv = new ShopNewHouseListListener(this, this, mShopNewHouseRv, request, RecommendNewHouseListResponse.class);
        lfNetworkListenerRv.sendTopRefreshRequest();
    }


    @OnClick(R.id.add_house_btn)
    public void clickAddview() {
        // Rapid repeat taps are ignored.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // With no parent fragment nothing happens. Otherwise the parent must be a
        // PersonalShopFragment, or the cast throws.
        if (getParentFragment() != null) {
            ((PersonalShopFragment) getParentFragment()).clickAddHouse();
        }
    }

    /**
     * The field initialiser runs during construction, so the callback exists before init hands it
     * to the adapter, even though it is declared further down.
     */
    private final ShopNewHouseAdapter.deleteItemListener callback = new ShopNewHouseItemClickListener(this);

    /**
     * Builds a pin request for item id with the given top status and a fixed type of 2. The
     * response goes to a ShopNewHouseRefreshListener created with this fragment and its activity.
     */
    public final void topHouse(int id, int top) {
        TopHouseRequest request = new TopHouseRequest();
        request.bizId = id;
        request.topStatus = top;
        request.type = 2;
        loadData(request, LFBaseResponse.class, new ShopNewHouseRefreshListener(this, getActivity()));
    }


    @Override
    public void addFragment(Fragment fragment) {
        // Requires the fragment to be attached, since getActivity() supplies the fragment manager.
        // The new fragment is added into the main_container view.
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment, R.id.main_container);
    }


}
