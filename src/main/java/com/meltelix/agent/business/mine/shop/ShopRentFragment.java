/*
 * Shows the shop's rental listings in a bottom-refresh list and loads the first page only once the
 * view is set up and the fragment is visible to the user. Both init, run from onActivityCreated,
 * and setUserVisibleHint end by calling sendListService. Each sets one of two flags, so whichever
 * of them arrives last sends the request. Row buttons reach this fragment through the callback
 * field. DailyTaskUi and clickAddview reach into the parent, which must be a PersonalShopFragment,
 * to switch tabs or start adding a house. topHouse sends a pin request whose reply goes to
 * ShopRentRefreshListener.
 */
package com.meltelix.agent.business.mine.shop;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.operating.view.SpacesItemDecoration;
import com.meltelix.agent.business.mine.shop.adapter.ShopRentHandHousingAdapter;
import com.meltelix.agent.common.interfaces.GuideListener;
import com.meltelix.agent.common.interfaces.ItemBtnClickListener;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.model.mine.shop.ShopRentHouseListRequest;
import com.meltelix.agent.model.mine.shop.ShopRentHouseListResponse;
import com.meltelix.agent.model.mine.shop.TopHouseRequest;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.framework.util.DoubleClickChecker;

import unnamed.ShopRentItemClickListener;
import unnamed.ShopRentListListener;
import unnamed.ShopRentRefreshListener;

/**租房
 */
public class ShopRentFragment extends LFFragment {
    @BindView(R.id.shop_second_hand_housing_rv)
    BottomRefreshRecyclerView mShopSecondHandHousingRv;
    /**
     * Replaced by a new listener, with a new request, each time sendListService gets past its
     * gate.
     */
    public LFListNetworkListener lfNetworkListenerRv;
    public GuideListener guideListener;

    public ShopRentHandHousingAdapter shopRentHandHousingAdapter;
    boolean mIsVisiBile = false;
    boolean mIsInit = false; // 初始化未完成时（rv == null）不发送列表请求
    @BindView(R.id.addView)
    public LinearLayout mAddLayout;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    /**
     * Needs the bound mShopSecondHandHousingRv, so it must run after view binding. Setting mIsInit
     * here lets a visibility hint that came earlier take effect through the sendListService call
     * at the end.
     */
    public void init() {

        mIsInit = true;
        shopRentHandHousingAdapter = new ShopRentHandHousingAdapter(this);
        shopRentHandHousingAdapter.setcollectionAdapterCallback(callback);
        SpacesItemDecoration decoration = new SpacesItemDecoration(0, 0, 20, 4);
        mShopSecondHandHousingRv.addItemDecoration(decoration);
        mShopSecondHandHousingRv.setAdapter(shopRentHandHousingAdapter);
        sendListService();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisiBile = isVisibleToUser;
        // A hint that arrives before init is dropped by the gate. Each later change to visible
        // sends a fresh first-page request, and becoming hidden sends nothing.
        sendListService();
    }

    public final void sendListService() {
        // mIsVisiBile, the recorded visibility hint, is what gates the request.
        if (mIsVisiBile && mIsInit) {
            ShopRentHouseListRequest request = new ShopRentHouseListRequest();
            lfNetworkListenerRv = new ShopRentListListener(this, this, mShopSecondHandHousingRv, request, ShopRentHouseListResponse.class);
            lfNetworkListenerRv.sendTopRefreshRequest();
        }
    }

    /**
     * Acts only for an empty list. It replaces the parent's arguments with a bundle holding
     * rentListIsEmpty=true, then selects the parent's first tab. It throws ClassCastException if
     * the parent is not a PersonalShopFragment.
     */
    public final void DailyTaskUi(boolean rentListIsEmpty) {
        if (rentListIsEmpty) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("rentListIsEmpty", true);
            getParentFragment().setArguments(bundle);
            ((PersonalShopFragment) getParentFragment()).mRecommendHousingResourcesTl.getTabAt(0).select();
        }
    }

    /**
     * 增加房源
     */
    @OnClick(R.id.add_house_btn)
    public void clickAddview() {
        // A tap that DoubleClickChecker reports as a fast repeat is dropped, so the parent's
        // add-house flow starts once.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        ((PersonalShopFragment) getParentFragment()).clickAddHouse();
    }

    /**
     * 置顶
     *
     * @param bizId
     * @param topStatus
     */
    public final void topHouse(int bizId, int topStatus) {
        TopHouseRequest request = new TopHouseRequest();
        request.bizId = bizId;
        request.topStatus = topStatus;
        // Type 3 is used here, while the second-hand fragment sends type 1 through the same
        // TopHouseRequest.
        request.type = 3;
        loadData(request, LFBaseResponse.class, new ShopRentRefreshListener(this, getActivity()));
    }

    /**
     * Field initializers run in the constructor, so this is non-null by the time init hands it to
     * the adapter.
     */
    private final ItemBtnClickListener callback = new ShopRentItemClickListener(this);

    @Override
    protected int getLayout() {
        return R.layout.fragment_shop_rent_house;
    }
}
