/*
 * Applies the more-filter choices to a RentHouseSelectFragment. On confirm it copies four fields
 * of the chosen RentHouseListRequest into the fragment's own request, then reloads the list from
 * the top.
 */
package unnamed;

import com.meltelix.agent.business.house.houselist.RentHouseSelectFragment;
import com.meltelix.agent.business.house.houselist.filter.RentMoreFilterFragment;
import com.meltelix.agent.model.houselist.RentHouseListRequest;

public class RentFilterConfirmListener implements RentMoreFilterFragment.HouseListRentFilterListener {
    final RentHouseSelectFragment fragment;

    public RentFilterConfirmListener(RentHouseSelectFragment host) {
        this.fragment = host;
    }

    @Override
    public void onFragmentDismiss() {

    }

    @Override
    public void onFilterConfirm(RentHouseListRequest option) {

        // Only renovation, floor area, classify and space list are copied; every other field of
        // mRequest keeps its current value.
        fragment.mRequest.houseRenovation = option.houseRenovation;
        fragment.mRequest.floorArea = option.floorArea;
        fragment.mRequest.rentHouseClassify = option.rentHouseClassify;
        fragment.mRequest.houseSpaceList = option.houseSpaceList;

        // Runs after the copy, so the refreshed request already carries the new filters.
        fragment.lfNetworkListenerRv.sendTopRefreshRequest();

    }

}
