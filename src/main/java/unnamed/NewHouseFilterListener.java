/*
 * Receives the confirm event from the new-house more-filter panel and copies its renovation, area
 * list and bedroom count into the list fragment's shared mRequest. It then sets the fourth filter
 * tab's selected state from the panel's isNeedHighLight result and sends a top refresh so the list
 * reloads with the new criteria.
 */
package unnamed;

import com.meltelix.agent.business.house.houselist.NewHouseListFragment;
import com.meltelix.agent.business.house.houselist.filter.NewMoreFilterFragment;
import com.meltelix.agent.model.houselist.NewHouseListRequest;

public class NewHouseFilterListener implements NewMoreFilterFragment.HouseListNewFilterListener {
    final NewHouseListFragment fragment;
    final NewMoreFilterFragment filterFragment;
    public NewHouseFilterListener(NewHouseListFragment houseListFragment, NewMoreFilterFragment moreFilterFragment) {
        this.fragment = houseListFragment;
        this.filterFragment = moreFilterFragment;
    }
    @Override
    public void onFilterConfirm(NewHouseListRequest request) {
        // Only these three fields are copied; every other field of mRequest keeps its current
        // value.
        fragment.mRequest.renovation = request.renovation;
        fragment.mRequest.areaList = request.areaList;
        fragment.mRequest.bedRoomSum = request.bedRoomSum;
        if (this.filterFragment.isNeedHighLight()) {
            this.fragment.mFilterFragment.filterTv4.setSelected(true);
        } else {
            this.fragment.mFilterFragment.filterTv4.setSelected(false);
        }
        this.fragment.lfNetworkListenerRv.sendTopRefreshRequest();
    }
    @Override
    public void onFragmentDismiss() {
    }
}
