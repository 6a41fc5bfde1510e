/*
 * Forwards the rent list's more-filter panel result to the list fragment. A confirmed
 * GrabHouseListRequest goes to onFilterConfirmClick, while dismissing the panel does nothing here.
 */
package unnamed;

import com.meltelix.agent.business.house.houselist.graphouse.GrapHouseMoreFilterFragment;
import com.meltelix.agent.business.house.houselist.graphouse.GrapRentHouseListFragment;
import com.meltelix.agent.model.houselist.GrabHouseListRequest;

public class RentHouseListMoreFilterListener implements GrapHouseMoreFilterFragment.HouseListSecondFilterListener {

    final GrapRentHouseListFragment fragment;

    public RentHouseListMoreFilterListener(GrapRentHouseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFilterConfirm(GrabHouseListRequest request) {
        // Passed on unchanged; no merging happens in this listener.
        fragment.onFilterConfirmClick(request);
    }

    @Override
    public void onFragmentDismiss() {

    }
}
