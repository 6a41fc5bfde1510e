/*
 * Calls the detail fragment's after method when a selection dialog reports the Integer 0. Null,
 * any other value and a dismissal are ignored.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.PassengerDetailTabFragment;

public class PassengerDetailSelectListener implements SelectListener {
    final PassengerDetailTabFragment fragment;

    public PassengerDetailSelectListener(PassengerDetailTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object selected) {
        if (selected != null && ((Integer) selected).intValue() == 0) {
            fragment.after();
        }
    }

    @Override
    public void onDismiss() {

    }
}
