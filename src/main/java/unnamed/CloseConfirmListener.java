/*
 * Closes the add-passenger fragment through removeSelf when the dialog this listener is attached
 * to is confirmed.
 */
package unnamed;

import com.meltelix.agent.business.passenger.AddPassengerSourceFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class CloseConfirmListener extends DialogInterfaceListener {
    final AddPassengerSourceFragment fragment;

    public CloseConfirmListener(AddPassengerSourceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void confirmListener() {
        fragment.removeSelf();
    }
}
