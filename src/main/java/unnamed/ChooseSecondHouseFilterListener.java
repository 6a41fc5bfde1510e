/*
 * Passes the request confirmed in the second-house more-filter panel straight to
 * ChooseSecondHouseListFragment.onFilterConfirmClick, and does nothing when the panel is
 * dismissed.
 */
package unnamed;

import com.meltelix.agent.business.house.houselist.ChooseSecondHouseListFragment;
import com.meltelix.agent.business.house.houselist.filter.SecondMoreFilterFragment;
import com.meltelix.agent.model.houselist.SecondHouseListRequest;

public class ChooseSecondHouseFilterListener implements SecondMoreFilterFragment.HouseListSecondFilterListener {
    final ChooseSecondHouseListFragment fragment;

    public ChooseSecondHouseFilterListener(ChooseSecondHouseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFilterConfirm(SecondHouseListRequest request) {
        // The request object is handed on as received, so the fragment sees exactly what the panel
        // built.
        fragment.onFilterConfirmClick(request);
    }

    @Override
    public void onFragmentDismiss() {

    }
}
