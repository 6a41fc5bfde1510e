/*
 * Hands the Boolean from a select callback to the rent list fragment's reloadList, behaving the
 * same as RentListReloadListener; dismissal does nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.houselist.graphouse.GrapRentHouseListFragment;

public class RentListSelectListener implements SelectListener {
    final GrapRentHouseListFragment fragment;

    public RentListSelectListener(GrapRentHouseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object selected) {
        // selected must be a Boolean or null, or the cast throws ClassCastException.
        reloadList(((Boolean) selected));
    }

    @Override
    public void onDismiss() {

    }

    public void reloadList(Boolean reload) {
        fragment.reloadList(reload);
    }
}
