/*
 * Turns the second-hand houses picked in a selector into an add-to-shop request for
 * PersonalShopFragment. The house ids go both into the request and, comma-joined, to
 * SecondHandHouseAddListener for analytics.
 */
package unnamed;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.mine.shop.PersonalShopFragment;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.model.mine.shop.AddRecommendSecHandHouseListRequest;

import java.util.ArrayList;
import java.util.List;

public class SecondHandHouseSelectListener implements SelectListener {
    final PersonalShopFragment fragment;

    public SecondHandHouseSelectListener(PersonalShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object obj) {
        // The selector must deliver a List of BaseHouseListModel, or the unchecked cast fails.
        submitSecondHandHouses((List<BaseHouseListModel>) obj);
    }

    @Override
    public void onDismiss() {
    }

    public void submitSecondHandHouses(List<BaseHouseListModel> houses) {
        List<Integer> ids = new ArrayList<>();
        final StringBuffer buffer = new StringBuffer();
        for (BaseHouseListModel house : houses) {
            ids.add(house.getHouseId());
            buffer.append(house.getHouseId());
            buffer.append(",");
        }
        // Drops the trailing comma, so ids 7 and 9 build 7,9, and that becomes 7,9. An empty
        // selection stays empty and still sends a request with no ids.
        if (buffer.length() > 1)
            buffer.deleteCharAt(buffer.length() - 1);
        AddRecommendSecHandHouseListRequest request = new AddRecommendSecHandHouseListRequest();
        request.bizIds = ids;

        fragment.loadData(request, LFBaseResponse.class, new SecondHandHouseAddListener(this,
                fragment.getActivity(), buffer));
    }
}
