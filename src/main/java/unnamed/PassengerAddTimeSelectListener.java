/*
 * Forwards a picker choice to the add-time fragment's notifySelect. A dismissal is reported as
 * notifySelect(null), so the fragment receives null when nothing was chosen.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.PassengerAddTimeFragment;

public class PassengerAddTimeSelectListener implements SelectListener {

    final PassengerAddTimeFragment fragment;

    public PassengerAddTimeSelectListener(PassengerAddTimeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object selected) {
        fragment.notifySelect(selected);
    }

    @Override
    public void onDismiss() {
        fragment.notifySelect(null);
    }

}
