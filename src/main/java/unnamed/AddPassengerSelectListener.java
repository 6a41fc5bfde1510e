/*
 * Forwards a dialog choice to the fragment's notifySelect, passing the selected object, or null
 * when the dialog is dismissed.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.AddPassengerSourceFragment;

public class AddPassengerSelectListener implements SelectListener {
    final AddPassengerSourceFragment fragment;

    public AddPassengerSelectListener(AddPassengerSourceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object obj) {
        fragment.notifySelect(obj);
    }

    @Override
    public void onDismiss() {
        fragment.notifySelect(null);
    }
}
