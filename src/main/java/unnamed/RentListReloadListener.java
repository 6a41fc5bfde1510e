/*
 * Passes a Boolean delivered through the select callback on to the rent list fragment's
 * reloadList; dismissal is ignored.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.houselist.graphouse.GrapRentHouseListFragment;

public class RentListReloadListener implements SelectListener {
    final GrapRentHouseListFragment fragment;

    public RentListReloadListener(GrapRentHouseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object selected) {
        // Casting to Boolean throws ClassCastException for any other type.
        reloadList(((Boolean) selected));
    }

    @Override
    public void onDismiss() {

    }

    public void reloadList(Boolean reload) {
        fragment.reloadList(reload);
    }
}
