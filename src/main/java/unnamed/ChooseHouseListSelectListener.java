/*
 * Casts the picked object to a BaseHouseListModel and hands it to
 * ChooseHouseListFragment.notifySelect; closing the picker does nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.houselist.ChooseHouseListFragment;
import com.meltelix.agent.model.houselist.BaseHouseListModel;

public class ChooseHouseListSelectListener implements SelectListener {
    final ChooseHouseListFragment fragment;

    public ChooseHouseListSelectListener(ChooseHouseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object result) {
        // The result must be a BaseHouseListModel or null; any other type throws
        // ClassCastException here, before the fragment is reached.
        notifySelectModel((BaseHouseListModel) result);
    }

    public void notifySelectModel(BaseHouseListModel model) {
        fragment.notifySelect(model);
    }

    @Override
    public void onDismiss() {

    }
}
