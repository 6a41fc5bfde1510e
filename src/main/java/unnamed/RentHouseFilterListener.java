/*
 * Applies the rental more-filter panel's choices when confirmed: renovation, floor area, rental
 * classification and room-space list are copied into the rental fragment's shared mRequest, then a
 * top refresh reloads the list. Other request fields are left unchanged, and dismissal does
 * nothing.
 */
package unnamed;

import com.meltelix.agent.business.house.houselist.RentHouseListFragment;
import com.meltelix.agent.business.house.houselist.filter.RentMoreFilterFragment;
import com.meltelix.agent.model.houselist.RentHouseListRequest;

public class RentHouseFilterListener implements RentMoreFilterFragment.HouseListRentFilterListener {
    final RentHouseListFragment fragment;
    public RentHouseFilterListener(RentHouseListFragment houseListFragment){
        fragment = houseListFragment;
    }
    @Override
    public void onFilterConfirm(RentHouseListRequest request) {
        fragment.mRequest.houseRenovation = request.houseRenovation;
        fragment.mRequest.floorArea = request.floorArea;
        fragment.mRequest.rentHouseClassify = request.rentHouseClassify;
        fragment.mRequest.houseSpaceList = request.houseSpaceList;
        fragment.lfNetworkListenerRv.sendTopRefreshRequest();
    }
    @Override
    public void onFragmentDismiss() {
    }
}
