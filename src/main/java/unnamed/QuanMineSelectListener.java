/*
 * Turns a house picked in a selection dialog into list items for the user's own house list: the
 * selected HouseDataModel becomes one BaseHouseListModel, is wrapped in a single-element list and
 * passed to the fragment's notifySelect. Dismissal is ignored.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.db.dbmodel.HouseDataModel;
import com.meltelix.agent.business.house.houselist.QuanMineHouseListFragment;
import com.meltelix.agent.model.houselist.BaseHouseListModel;

import java.util.ArrayList;
import java.util.List;

public class QuanMineSelectListener implements SelectListener {
    final QuanMineHouseListFragment fragment;
    public QuanMineSelectListener(QuanMineHouseListFragment houseListFragment){
        this.fragment = houseListFragment;
    }
    @Override
    public void onSelected(Object data) {
        // The cast throws if the selected object is not a HouseDataModel.
        processSelectedHouse((HouseDataModel) data);
    }
    public void processSelectedHouse(HouseDataModel data) {
        List<BaseHouseListModel> dataList = new ArrayList();
        dataList.add(BaseHouseListModel.getBaseHouseListModel(data));
        this.fragment.notifySelect(dataList);
    }
    @Override
    public void onDismiss() {
    }
}
