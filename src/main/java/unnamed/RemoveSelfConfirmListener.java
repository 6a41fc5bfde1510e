/*
 * Dialog confirmation handler that removes the add-passenger fragment via removeSelf, with the
 * same effect as CloseConfirmListener.
 */
package unnamed;

import com.meltelix.agent.business.passenger.AddPassengerSourceFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class RemoveSelfConfirmListener extends DialogInterfaceListener {
    final AddPassengerSourceFragment fragment;

    public RemoveSelfConfirmListener(AddPassengerSourceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void confirmListener() {
        fragment.removeSelf();
    }
}
