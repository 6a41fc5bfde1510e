/*
 * Hands the second-hand list's more-filter result to the list fragment: a confirmed request goes
 * to onFilterConfirmClick, and dismissing the panel triggers nothing.
 */
package unnamed;

import com.meltelix.agent.business.house.houselist.graphouse.GrapHouseMoreFilterFragment;
import com.meltelix.agent.business.house.houselist.graphouse.GrapSecondHouseListFragment;
import com.meltelix.agent.model.houselist.GrabHouseListRequest;

public class SecondHandListMoreFilterListener implements GrapHouseMoreFilterFragment.HouseListSecondFilterListener {

    final GrapSecondHouseListFragment fragment;

    public SecondHandListMoreFilterListener(GrapSecondHouseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFilterConfirm(GrabHouseListRequest request) {
        // The request object from the panel is passed unchanged.
        fragment.onFilterConfirmClick(request);
    }

    @Override
    public void onFragmentDismiss() {

    }
}
