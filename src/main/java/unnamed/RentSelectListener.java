/*
 * Select listener for the rental detail page. The exact string set_to_null_and_void is passed to
 * notifySelect, and any other value, null included, becomes notifySelect(null), so the fragment
 * never removes itself here. Dismissal does nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.housedetail.detail.RentHouseDetailFragment;

public class RentSelectListener implements SelectListener {

    final RentHouseDetailFragment fragment;

    public RentSelectListener(RentHouseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        if (data != null && "set_to_null_and_void".equals(data)) {
            fragment.notifySelect(data);
        } else {
            fragment.notifySelect(null);
        }
    }

    @Override
    public void onDismiss() {
    }
}
