/*
 * Selection callback for RentInfoFragment that drops the selected value and calls
 * notifySelect(null) every time; dismissal does nothing.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.house.operating.RentInfoFragment;

public class RentInfoDefaultSelectListener implements SelectListener {
    final RentInfoFragment fragment;

    public RentInfoDefaultSelectListener(RentInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object o) {
        fragment.notifySelect(null);
    }

    @Override
    public void onDismiss() {
    }
}
