/*
 * Hands the list picked in a selector to ChooseNewHouseListFragment.notifySelect, casting it to a
 * list of BaseHouseListModel; dismissal does nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.houselist.ChooseNewHouseListFragment;
import com.meltelix.agent.model.houselist.BaseHouseListModel;

import java.util.List;

public class ChooseNewHouseListSelectListener implements SelectListener {
    final ChooseNewHouseListFragment fragment;

    public ChooseNewHouseListSelectListener(ChooseNewHouseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object result) {
        // The cast is unchecked, so wrong element types pass here and only fail later, where the
        // fragment reads an element.
        notifySelectList((List<BaseHouseListModel>) result);
    }

    public void notifySelectList(List<BaseHouseListModel> list) {
        fragment.notifySelect(list);
    }

    @Override
    public void onDismiss() {

    }
}
