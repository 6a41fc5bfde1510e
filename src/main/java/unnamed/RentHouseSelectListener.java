/*
 * Forwards a multi-house selection to the rental select fragment: the chosen list is copied into
 * new BaseHouseListModel objects carrying only the house ID, and the copies are passed to
 * notifySelect. A null or empty selection sends nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.houselist.RentHouseSelectFragment;
import com.meltelix.agent.model.houselist.BaseHouseListModel;

import java.util.ArrayList;
import java.util.List;

public class RentHouseSelectListener implements SelectListener {
    final RentHouseSelectFragment fragment;
    public RentHouseSelectListener(RentHouseSelectFragment selectFragment){
        fragment = selectFragment;
    }
    @Override
    public void onSelected(Object data) {
        // The cast expects the selection to be a List of BaseHouseListModel; elements of another
        // type fail in the loop below.
        copyAndNotifySelect((List) data);
    }
    public void copyAndNotifySelect(List<BaseHouseListModel> datas) {
        if (datas != null && datas.size() > 0) {
            List<BaseHouseListModel> dataList = new ArrayList();
            for (BaseHouseListModel baseModel : datas) {
                // Each copy has only houseId set; its other fields keep BaseHouseListModel's
                // defaults.
                BaseHouseListModel model = new BaseHouseListModel();
                model.setHouseId(baseModel.getHouseId());
                dataList.add(model);
            }
            this.fragment.notifySelect(dataList);
        }
    }
    @Override
    public void onDismiss() {
    }
}
