/*
 * Closes the district filter panel once a district choice finishes, and after a selection reloads
 * the grab list or clears the search box.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.houselist.filter.GrapDistrictFilterFragment;

class ChooseDistrictListener implements SelectListener {
    final GrapDistrictSelectListener owner;

    ChooseDistrictListener(GrapDistrictSelectListener grapDistrictSelectListener) {
        this.owner = grapDistrictSelectListener;
    }

    @Override
    public void onSelected(Object obj) {
        this.owner.fragment.removeFragment(this.owner.fragment.getFragmentManager(), GrapDistrictFilterFragment.class.getCanonicalName());
        // With text in the search box, the text is cleared and no request is sent here. Only a
        // missing or empty box sends the list request directly.
        if (this.owner.fragment.searchEditText == null || this.owner.fragment.searchEditText.getText().length() <= 0) {
            this.owner.fragment.sendGrapListRquest();
        } else {
            this.owner.fragment.searchEditText.setText("");
        }
    }

    @Override
    public void onDismiss() {
        // Dismissal removes the panel by the same canonical-name tag but sends no request.
        this.owner.fragment.removeFragment(this.owner.fragment.getFragmentManager(), GrapDistrictFilterFragment.class.getCanonicalName());
    }
}
