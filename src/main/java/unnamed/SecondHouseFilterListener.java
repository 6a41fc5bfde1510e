/*
 * Applies the second-hand more-filter panel's choices when confirmed: renovation, features,
 * room-space list, floor area and property type are copied into the house list fragment's shared
 * mRequest, and a top refresh then reloads the list with them. Other request fields stay as they
 * were; dismissal does nothing.
 */
package unnamed;

import com.meltelix.agent.business.house.houselist.QuanHouseListFragment;
import com.meltelix.agent.business.house.houselist.filter.SecondMoreFilterFragment;
import com.meltelix.agent.model.houselist.SecondHouseListRequest;

public class SecondHouseFilterListener implements SecondMoreFilterFragment.HouseListSecondFilterListener {
    final QuanHouseListFragment fragment;
    public SecondHouseFilterListener(QuanHouseListFragment houseListFragment){
        fragment = houseListFragment;
    }
    @Override
    public void onFilterConfirm(SecondHouseListRequest request) {
        fragment.mRequest.houseRenovation = request.houseRenovation;
        fragment.mRequest.houseFeature = request.houseFeature;
        fragment.mRequest.houseSpaceList = request.houseSpaceList;
        fragment.mRequest.floorArea = request.floorArea;
        fragment.mRequest.propertyTypeAll = request.propertyTypeAll;
        fragment.lfNetworkListenerRv.sendTopRefreshRequest();
    }
    @Override
    public void onFragmentDismiss() {
    }
}
