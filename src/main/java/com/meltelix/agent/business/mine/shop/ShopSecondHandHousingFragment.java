/*
 * Shows the shop's second-hand sale listings in a bottom-refresh list and loads the first page
 * only once the view is set up and the fragment is visible. init, run from onActivityCreated, and
 * setUserVisibleHint each set one of two flags and then call sendListService, so the last of the
 * two to arrive sends the request. dailyTaskUI uses both lists' emptiness to move the parent,
 * which must be a PersonalShopFragment, to another tab or to reset its arguments. topHouse sends a
 * pin request of type 1 that ShopSecondHandHousingRefreshListener handles.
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
import com.meltelix.agent.business.mine.shop.adapter.ShopSecondHandHousingAdapter;
import com.meltelix.agent.common.interfaces.GuideListener;
import com.meltelix.agent.common.interfaces.ItemBtnClickListener;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.model.mine.shop.ShopSaleHouseListRequest;
import com.meltelix.agent.model.mine.shop.ShopSaleHouseListResponse;
import com.meltelix.agent.model.mine.shop.TopHouseRequest;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.framework.util.DoubleClickChecker;

import unnamed.ShopSecondHandHousingItemClickListener;
import unnamed.ShopSecondHandHousingListListener;
import unnamed.ShopSecondHandHousingRefreshListener;

/**
 * 店铺 二手房
 */
public class ShopSecondHandHousingFragment extends LFFragment {
    @BindView(R.id.shop_second_hand_housing_rv)
    BottomRefreshRecyclerView mShopSecondHandHousingRv;
    public ShopSecondHandHousingAdapter mSecondHandHousingAdapter;
    /**
     * A new listener is created for every request that passes the gate, so this always holds the
     * latest one.
     */
    public LFListNetworkListener lfNetworkListenerRv;
    public GuideListener guideListener;

    boolean mIsVisiBile = false;
    boolean mIsInit = false; // 初始化未完成时（rv == null）不发送列表请求
    @BindView(R.id.addView)
    public LinearLayout mAddLayout;
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    public void init() {

        // Set before the adapter is attached, so the sendListService call at the end of init can
        // pass the gate once visibility is known.
        mIsInit = true;
        mSecondHandHousingAdapter = new ShopSecondHandHousingAdapter(this);
        mSecondHandHousingAdapter.setcollectionAdapterCallback(callback);
        SpacesItemDecoration decoration = new SpacesItemDecoration(0, 0, 20, 4);
        mShopSecondHandHousingRv.addItemDecoration(decoration);
        mShopSecondHandHousingRv.setAdapter(mSecondHandHousingAdapter);
        sendListService();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisiBile = isVisibleToUser;
        // Hints that arrive before init are ignored by the gate. Each later switch to visible
        // reloads the first page.
        sendListService();
    }

    /**
     * 请求具体业务
     */
    public final void sendListService() {
        // mIsVisiBile, the recorded visibility hint, is what gates the request.
        if (mIsVisiBile && mIsInit) {
            ShopSaleHouseListRequest request = new ShopSaleHouseListRequest();
            lfNetworkListenerRv = new ShopSecondHandHousingListListener(this, this, mShopSecondHandHousingRv, request, ShopSaleHouseListResponse.class);
            lfNetworkListenerRv.sendTopRefreshRequest();
        }
    }

    /**
     * 设置抢任务UI
     */
    public final void dailyTaskUI(boolean saleHouseIsEmpty, boolean rentListIsEmpty) {
        // Cases: sale empty and rent not empty selects the parent's third tab. Both empty replaces
        // the parent's arguments with comeFromDailyTask=false and rentListIsEmpty=false. A
        // non-empty sale list does nothing, whatever the rental list holds.
        if (saleHouseIsEmpty && !rentListIsEmpty) {
            ((PersonalShopFragment) getParentFragment()).mRecommendHousingResourcesTl.getTabAt(2).select();
        } else if (saleHouseIsEmpty) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("comeFromDailyTask", false);
            bundle.putBoolean("rentListIsEmpty", false);
            getParentFragment().setArguments(bundle);
        }
    }

    /**
     * 增加房源
     */
    @OnClick(R.id.add_house_btn)
    public void clickAddview() {
        // Fast repeat taps are dropped so the parent's clickAddHouse runs once per real tap.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        ((PersonalShopFragment) getParentFragment()).clickAddHouse();
    }

    /**
     * 置顶
     * @param bizId
     * @param topStatus
     */
    public final void topHouse(int bizId, int topStatus) {
        TopHouseRequest request = new TopHouseRequest();
        request.bizId = bizId;
        request.topStatus = topStatus;
        // Type 1 here versus 3 in the rental fragment; bizId and topStatus come from the row the
        // user pinned.
        request.type = 1;
        loadData(request, LFBaseResponse.class, new ShopSecondHandHousingRefreshListener(this, getActivity()));
    }

    /**
     * Built during construction, so it exists before init passes it to the adapter.
     */
    private final ItemBtnClickListener callback = new ShopSecondHandHousingItemClickListener(this);
    @Override
    protected int getLayout() {
        return R.layout.fragment_shop_second_hand_housing;
    }
}
