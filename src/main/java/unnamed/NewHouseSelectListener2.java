/*
 * Turns the new houses picked in a selector into an add-to-shop request for PersonalShopFragment.
 * The request carries each house's sub-estate id, while a comma-joined string of house ids is
 * handed to NewHouseAddListener for analytics.
 */
package unnamed;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.mine.shop.PersonalShopFragment;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.model.mine.shop.AddRecommendNewHouseListRequest;

import java.util.ArrayList;
import java.util.List;

public class NewHouseSelectListener2 implements SelectListener {
    final PersonalShopFragment fragment;

    public NewHouseSelectListener2(PersonalShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object obj) {
        // The selector must pass a List of BaseHouseListModel, or the unchecked cast fails with a
        // ClassCastException.
        submitNewHouses((List<BaseHouseListModel>) obj);
    }

    @Override
    public void onDismiss() {
    }

    public void submitNewHouses(List<BaseHouseListModel> houses) {
        List<Integer> ids = new ArrayList<>();
        final StringBuffer buffer = new StringBuffer();
        for (BaseHouseListModel house : houses) {
            ids.add(house.getSubEstateId());
            buffer.append(house.getHouseId());
            buffer.append(",");
        }
        // Drops the trailing comma, so ids 12 and 34 build 12,34, and that becomes 12,34. An empty
        // selection leaves the buffer empty and still sends a request with no ids.
        if (buffer.length() > 1)
            buffer.deleteCharAt(buffer.length() - 1);

        AddRecommendNewHouseListRequest request = new AddRecommendNewHouseListRequest();
        request.bizIds = ids;
        fragment.loadData(request, LFBaseResponse.class, new NewHouseAddListener(this,
                fragment.getActivity(), buffer));
    }
}
