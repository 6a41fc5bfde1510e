/*
 * Applies a confirmed "more" filter to the rented-house list: the three fields chosen in the
 * filter request overwrite the same fields of the fragment's own request, and a fresh top refresh
 * is sent with it. Dismissing the filter changes nothing.
 */
package unnamed;

import com.meltelix.agent.business.house.houselist.MineRentHouseListFragment;
import com.meltelix.agent.business.house.houselist.filter.MineRentMoreFilterFragment;
import com.meltelix.agent.model.houselist.RentHouseListRequest;

public class MineRentMoreFilterListener implements MineRentMoreFilterFragment.HouseListRentFilterListener {
    final MineRentHouseListFragment fragment;

    public MineRentMoreFilterListener(final MineRentHouseListFragment fragment
    ) {
        this.fragment = fragment;
    }
    @Override
    public void onFilterConfirm(RentHouseListRequest filterRequest) {
        fragment.mRequest.houseSpaceList = filterRequest.houseSpaceList;
        fragment.mRequest.houseStatus = filterRequest.houseStatus;
        fragment.mRequest.releationType = filterRequest.releationType;
        fragment.lfNetworkListenerRv.sendTopRefreshRequest();
    }

    @Override
    public void onFragmentDismiss() {

    }
}
