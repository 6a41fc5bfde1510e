/*
 * Handles the per-row buttons of the shop's second-hand house list, reading each row by position
 * from ShopSecondHandHousingFragment's adapter data. A row tap opens the house detail page, and
 * delete sends a removal request answered by ShopHouseDeleteListener. Top flips the pinned state
 * through the fragment, and update sends a refresh request answered by ShopHouseRefreshListener.
 * Both reply listeners reach the fragment through this object's fragment field.
 */
package unnamed;

import android.os.Bundle;

import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.house.housedetail.detail.SecondHouseDetailFragment;
import com.meltelix.agent.business.mine.shop.ShopSecondHandHousingFragment;
import com.meltelix.agent.common.interfaces.AbstractItemBtnClickListener;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.mine.shop.DelRecommendSecHandHouseRequest;
import com.meltelix.agent.model.mine.shop.MineShopRefreshRequest;
import com.meltelix.agent.model.mine.shop.ShopRefreshResponse;
import com.meltelix.agent.model.mine.shop.ShopSaleHouseListData;
import com.meltelix.framework.util.GeneratedClassUtil;

public class ShopSecondHandHousingItemClickListener extends AbstractItemBtnClickListener {
    public ShopSecondHandHousingItemClickListener(ShopSecondHandHousingFragment shopSecondHandHousingFragment) {
        fragment = shopSecondHandHousingFragment;
    }

    final ShopSecondHandHousingFragment fragment;

    @Override
    public void AbOnItemClick(int position) {
        // Positions outside 0 to size minus one are ignored, so an index left over from a list
        // that has since shrunk opens nothing.
        if (position >= 0 && position < fragment.mSecondHandHousingAdapter.getDatas().size()) {
            Bundle mBundle = new Bundle();
            mBundle.putInt("mHouseId", fragment.mSecondHandHousingAdapter.getDatas().get(position).houseId);
            SecondHouseDetailFragment mSecondHouseDetailFragment = GeneratedClassUtil.getInstance(SecondHouseDetailFragment.class);
            mSecondHouseDetailFragment.setArguments(mBundle);
            // The detail page is added into R.id.main_container of the hosting activity. The house
            // id goes in as an int argument under the key mHouseId.
            LFFragmentManager.addFragment(fragment.getActivity().getSupportFragmentManager(), mSecondHouseDetailFragment, R.id.main_container);
        }
    }

    @Override
    public void AbOnDeleteClick(int position) {
        if (position >= 0 && position < fragment.mSecondHandHousingAdapter.getDatas().size()) {
            DelRecommendSecHandHouseRequest request = new DelRecommendSecHandHouseRequest();
            // The request carries the logged-in agent's id and the house id as a string. The
            // position goes to the reply listener so it can find the row to remove.
            request.agentId = UserManager.getLoginData().agentId;
            int houseId = fragment.mSecondHandHousingAdapter.getDatas().get(position).houseId;
            request.houseId = String.valueOf(houseId);
            fragment.loadData(request, LFBaseResponse.class, new ShopHouseDeleteListener(this, fragment.getActivity(), houseId, position));
        }
    }

    @Override
    public void AbTopClick(int position) {
        // Negative positions and positions past the end of the data list are rejected here.
        if (position < 0 || position >= fragment.mSecondHandHousingAdapter.getDatas().size()) return;
        AnalyticsParams params = new AnalyticsParams();
        params.put("house_id", fragment.mSecondHandHousingAdapter.getDatas().get(position).houseId);
        AnalyticsOps.addClickEvent(R.string.我的店铺_置顶按钮点击, params);
        ShopSaleHouseListData houseListData = fragment.mSecondHandHousingAdapter.getDatas().get(position);
        // A topStatus of 1 requests topHouse(houseId, 0), and any other value requests
        // topHouse(houseId, 1). Each tap therefore asks for the opposite of the row's current
        // state.
        if (houseListData.topStatus == 1) {
            fragment.topHouse(houseListData.houseId, 0);
        } else {
            fragment.topHouse(houseListData.houseId, 1);
        }
    }

    @Override
    public void AbUpdateClick(int position) {
        AnalyticsOps.addClickEvent(R.string.我的店铺_刷新按钮);
        MineShopRefreshRequest request = new MineShopRefreshRequest();
        // The house at the given position is refreshed with serviceType 2. The reply goes to
        // ShopHouseRefreshListener, which reloads the list on success.
        request.houseId = fragment.mSecondHandHousingAdapter.getDatas().get(position).houseId;
        request.serviceType = 2;
        fragment.loadData(request, ShopRefreshResponse.class, new ShopHouseRefreshListener(this, fragment.getActivity()));
    }
}
