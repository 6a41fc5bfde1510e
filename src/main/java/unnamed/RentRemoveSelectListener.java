/*
 * Select listener for the rental detail page. Only the exact string set_to_null_and_void is
 * forwarded to the fragment's notifySelect; any other data, null included, makes the fragment
 * remove itself. Dismissal does nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.housedetail.detail.RentHouseDetailFragment;

public class RentRemoveSelectListener implements SelectListener {

    final RentHouseDetailFragment fragment;

    public RentRemoveSelectListener(RentHouseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        if (data != null && "set_to_null_and_void".equals(data)) {
            fragment.notifySelect(data);
        } else {
            fragment.removeSelf();
        }
    }

    @Override
    public void onDismiss() {
    }
}
