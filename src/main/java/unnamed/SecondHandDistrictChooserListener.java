/*
 * Listens on the district chooser opened from the second-hand list's district filter. Either
 * outcome removes the district filter fragment, but only a selection resends the grab-list
 * request.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.houselist.filter.GrapDistrictFilterFragment;

class SecondHandDistrictChooserListener implements SelectListener {
    final SecondHandListDistrictFilterListener parent;

    SecondHandDistrictChooserListener(SecondHandListDistrictFilterListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSelected(Object selected) {
        // The selected value itself is not read; the list request is resent with the fragment's
        // current request state.
        parent.fragment.removeFragment(parent.fragment.getFragmentManager(), GrapDistrictFilterFragment.class.getCanonicalName());
        parent.fragment.sendGrapListRquest();
    }

    @Override
    public void onDismiss() {
        parent.fragment.removeFragment(parent.fragment.getFragmentManager(), GrapDistrictFilterFragment.class.getCanonicalName());
    }
}
