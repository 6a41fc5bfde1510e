/*
 * Listens on the district chooser opened from the rent list's district filter. Both outcomes close
 * the district filter fragment, and only a selection also resends the grab-list request.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.houselist.filter.GrapDistrictFilterFragment;

class RentDistrictChooserListener implements SelectListener {
    final RentHouseListDistrictFilterListener parent;

    RentDistrictChooserListener(RentHouseListDistrictFilterListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSelected(Object selected) {
        // The filter fragment is identified by GrapDistrictFilterFragment's canonical class name.
        parent.fragment.removeFragment(parent.fragment.getFragmentManager(), GrapDistrictFilterFragment.class.getCanonicalName());
        parent.fragment.sendGrapListRquest();
    }

    @Override
    public void onDismiss() {
        parent.fragment.removeFragment(parent.fragment.getFragmentManager(), GrapDistrictFilterFragment.class.getCanonicalName());
    }
}
