/*
 * Triggers a top refresh of the rented-house list only when the selected data equals the string
 * set_to_null_and_void and the fragment's network listener exists; any other selection, and
 * dismissal, are ignored.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.houselist.MineRentHouseListFragment;

public class MineRentSelectListener implements SelectListener {
    final MineRentHouseListFragment fragment;

    public MineRentSelectListener(final MineRentHouseListFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        if (data != null && "set_to_null_and_void".equals(data) && fragment.lfNetworkListenerRv != null) {
            fragment.lfNetworkListenerRv.sendTopRefreshRequest();
        }
    }

    @Override
    public void onDismiss() {

    }
}
