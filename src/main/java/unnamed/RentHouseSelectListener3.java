/*
 * Sends the request that adds the selected rental houses to PersonalShopFragment's shop, using
 * each house's id as the business id. RentHouseAddListener receives the reply, and dismissing the
 * selector calls onTopRefresh on the rent-house list instead.
 */
package unnamed;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.mine.shop.PersonalShopFragment;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.model.mine.shop.AddRecommendRentHouseListRequest;

import java.util.ArrayList;
import java.util.List;

public class RentHouseSelectListener3 implements SelectListener {
    final PersonalShopFragment fragment;

    public RentHouseSelectListener3(PersonalShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object obj) {
        // The selector must pass a List of BaseHouseListModel, or the unchecked cast fails.
        submitRentHouses((List<BaseHouseListModel>) obj);
    }

    @Override
    public void onDismiss() {
        // Dismissal refreshes the rental list here, unlike the new-house and second-hand
        // selectors, whose onDismiss is empty.
        fragment.rentHouseFragment.lfNetworkListenerRv.onTopRefresh();
    }

    public void submitRentHouses(List<BaseHouseListModel> houses) {
        List<Integer> ids = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        for (BaseHouseListModel house : houses) {
            ids.add(house.getHouseId());
            sb.append(house.getHouseId());
            sb.append(",");
        }
        if (sb.length() > 1)
            sb.deleteCharAt(sb.length() - 1);

        AddRecommendRentHouseListRequest request = new AddRecommendRentHouseListRequest();
        // An empty selection still sends a request with an empty id list.
        request.bizIds = ids;
        fragment.loadData(request, LFBaseResponse.class, new RentHouseAddListener(this, fragment.getActivity()));
    }
}
