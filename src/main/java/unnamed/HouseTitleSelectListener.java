/*
 * Takes a title string from a selection dialog and writes it both into the expand-info data and
 * onto the title view of the same fragment.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.operating.view.ExpandInfoFragment;

public class HouseTitleSelectListener implements SelectListener {

    final ExpandInfoFragment fragment;

    public HouseTitleSelectListener(ExpandInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object o) {
        String houseTitle = (String) o;
        updateHouseTitle(houseTitle);
    }

    @Override
    public void onDismiss() {

    }

    /**
     * fragment.mExpandData must be non-null before this is called.
     */
    public void updateHouseTitle(String houseTitle) {
        fragment.mExpandData.houseTitle = houseTitle;
        fragment.mHouseInfoHouseTitleTvi.setContentTextView(houseTitle);
    }
}
