/*
 * Turns the row buttons of the shop's rental list into actions, reading each row from the rental
 * adapter by position. Opening a row pushes the rental detail screen into the main container.
 * Deleting sends a removal request answered by ShopRentDeleteListener, and the top button flips
 * the pinned state. The update button logs an analytics event and sends a refresh request for that
 * house. Only the open action checks that the position is in range.
 */
package unnamed;

import android.os.Bundle;

import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.house.housedetail.detail.RentHouseDetailFragment;
import com.meltelix.agent.business.mine.shop.ShopRentFragment;
import com.meltelix.agent.common.interfaces.AbstractItemBtnClickListener;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.mine.shop.DelRecommendRentHouseRequest;
import com.meltelix.agent.model.mine.shop.MineShopRefreshRequest;
import com.meltelix.agent.model.mine.shop.ShopRefreshResponse;
import com.meltelix.agent.model.mine.shop.ShopRentHouseListData;
import com.meltelix.framework.util.GeneratedClassUtil;

public class ShopRentItemClickListener extends AbstractItemBtnClickListener {
    final ShopRentFragment fragment;

    public ShopRentItemClickListener(ShopRentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void AbOnItemClick(int position) {
        // Proceeds only when the adapter and its data are present and 0 <= position < size; e.g.
        // position 5 in a list of 5 rows is ignored.
        if (!(fragment.shopRentHandHousingAdapter == null || fragment.shopRentHandHousingAdapter.getDatas() == null || position >= fragment.shopRentHandHousingAdapter.getDatas().size() || position < 0)) {
            Bundle args = new Bundle();
            args.putInt("mHouseId", fragment.shopRentHandHousingAdapter.getDatas().get(position).houseId);
            RentHouseDetailFragment detailFragment = GeneratedClassUtil.getInstance(RentHouseDetailFragment.class);
            detailFragment.setArguments(args);
            LFFragmentManager.addFragment(fragment.getActivity().getSupportFragmentManager(), detailFragment, R.id.main_container);
        }
    }

    @Override
    public void AbOnDeleteClick(int position) {
        DelRecommendRentHouseRequest delRecommendRentHouseRequest = new DelRecommendRentHouseRequest();
        // The request takes the house id as a string, so an id of 42 is sent as "42".
        delRecommendRentHouseRequest.houseId = "" + fragment.shopRentHandHousingAdapter.getDatas().get(position).houseId;
        fragment.loadData(delRecommendRentHouseRequest, LFBaseResponse.class, new ShopRentDeleteListener(this, fragment.getActivity(), position));
    }

    @Override
    public void AbTopClick(int position) {
        ShopRentHouseListData shopRentHouseListData = fragment.shopRentHandHousingAdapter.getDatas().get(position);
        // topStatus 1 sends 0 to unpin; any other value, such as 0, sends 1 to pin.
        if (shopRentHouseListData.topStatus == 1) {
            //取消置顶
            fragment.topHouse(shopRentHouseListData.houseId, 0);
        } else {
            //置顶
            fragment.topHouse(shopRentHouseListData.houseId, 1);
        }
    }

    @Override
    public void AbUpdateClick(int position) {
        AnalyticsOps.addClickEvent(R.string.我的店铺_刷新按钮);
        MineShopRefreshRequest shopRefreshRequest = new MineShopRefreshRequest();
        shopRefreshRequest.houseId = fragment.shopRentHandHousingAdapter.getDatas().get(position).houseId;
        // Service type 1 is fixed for every refresh sent from this rental list.
        shopRefreshRequest.serviceType = 1;
        fragment.loadData(shopRefreshRequest, ShopRefreshResponse.class, new ShopRefreshNetworkListener(this, fragment.getActivity()));
    }
}
