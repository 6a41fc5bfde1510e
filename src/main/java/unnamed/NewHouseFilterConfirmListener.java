/*
 * Copies the renovation and bedroom filters chosen in the new-house more-filter panel into the
 * list fragment's request, sets the highlight on the fourth filter tab, then reloads the list from
 * the top.
 */
package unnamed;

import com.meltelix.agent.business.house.houselist.ChooseNewHouseListFragment;
import com.meltelix.agent.business.house.houselist.filter.NewMoreFilterFragment;
import com.meltelix.agent.model.houselist.NewHouseListRequest;

public class NewHouseFilterConfirmListener implements NewMoreFilterFragment.HouseListNewFilterListener {
    final ChooseNewHouseListFragment listFragment;
    final NewMoreFilterFragment filterFragment;

    public NewHouseFilterConfirmListener(ChooseNewHouseListFragment listFragment, NewMoreFilterFragment filterFragment) {
        this.listFragment = listFragment;
        this.filterFragment = filterFragment;
    }

    @Override
    public void onFilterConfirm(NewHouseListRequest request) {
        // Only these two fields are copied; every other field of mRequest keeps its earlier value.
        listFragment.mRequest.renovation = request.renovation;
        listFragment.mRequest.bedRoomSum = request.bedRoomSum;
        // The tab is selected only when the filter panel reports a choice worth highlighting, and
        // cleared otherwise, so an emptied filter turns the highlight off.
        if (filterFragment.isNeedHighLight()) {
            listFragment.mFilterFragment.filterTv4.setSelected(true);
        } else {
            listFragment.mFilterFragment.filterTv4.setSelected(false);
        }
        // Runs after the request is updated, so the refresh fetches with the new filters.
        listFragment.lfNetworkListenerRv.sendTopRefreshRequest();
    }

    @Override
    public void onFragmentDismiss() {

    }
}
