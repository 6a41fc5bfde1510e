/*
 * Selection callback that ignores the selected data and reloads the house detail with
 * requestHouseDetailData. Dismissing does nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.newhouse.NewHouseDetailFragment;

public class NewHouseDetailRefreshListener implements SelectListener {
    final NewHouseDetailFragment fragment;

    public NewHouseDetailRefreshListener(NewHouseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object outData) {
        fragment.requestHouseDetailData();
    }

    @Override
    public void onDismiss() {

    }

}
