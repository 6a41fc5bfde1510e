/*
 * Turns the stored house records picked in a selector into list models and hands them to
 * ChooseSecondHouseListFragment.notifySelect; dismissal does nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.db.dbmodel.HouseDataModel;
import com.meltelix.agent.business.house.houselist.ChooseSecondHouseListFragment;
import com.meltelix.agent.model.houselist.BaseHouseListModel;

import java.util.ArrayList;
import java.util.List;

public class ChooseSecondHouseListSelectListener implements SelectListener {
    final ChooseSecondHouseListFragment fragment;

    public ChooseSecondHouseListSelectListener(ChooseSecondHouseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object result) {
        // The cast to a list of HouseDataModel is unchecked, so a wrong element type only fails
        // inside the loop below.
        notifySelectHouses((List<HouseDataModel>) result);
    }

    public void notifySelectHouses(List<HouseDataModel> models) {
        // A null or empty pick returns without calling the fragment, so the current selection is
        // kept.
        if (models != null && models.size() > 0) {
            // Each record is converted with BaseHouseListModel.getBaseHouseListModel into a new
            // list that keeps the picked order; three records give three models.
            List<BaseHouseListModel> list = new ArrayList<>();
            for (HouseDataModel model : models) {
                list.add(BaseHouseListModel.getBaseHouseListModel(model));
            }
            fragment.notifySelect(list);
        }
    }

    @Override
    public void onDismiss() {

    }
}
