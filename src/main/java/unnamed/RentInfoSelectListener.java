/*
 * Selection callback that either opens a house's detail page or notifies the fragment, decided by
 * the action code fixed at construction; dismissal is ignored.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.operating.RentInfoFragment;

public class RentInfoSelectListener implements SelectListener {
    final RentInfoFragment fragment;
    final int action;
    final int houseId;

    public RentInfoSelectListener(RentInfoFragment fragment, int action, int houseId) {
        this.fragment = fragment;
        this.action = action;
        this.houseId = houseId;
    }

    @Override
    public void onSelected(Object o) {
        // For example, action 2 with houseId 17 calls toHouseDetail(17). Any other action calls
        // notifySelect(null), and houseId is not read.
        if (action == 2) {
            fragment.toHouseDetail(houseId);
        } else {
            fragment.notifySelect(null);
        }
    }

    @Override
    public void onDismiss() {
    }
}
