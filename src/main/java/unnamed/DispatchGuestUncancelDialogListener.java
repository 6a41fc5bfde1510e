/*
 * Confirm callback for the dialog shown on dispatch status 21000001. It removes the pending order
 * for the dispatched chat, with the flag true, through the network listener's fragment.
 */
package unnamed;

import com.meltelix.agent.common.utils.DialogInterfaceListener;

class DispatchGuestUncancelDialogListener extends DialogInterfaceListener {
    final DispatchGuestNetworkListener listener;

    DispatchGuestUncancelDialogListener(DispatchGuestNetworkListener dispatchGuestNetworkListener) {
            this.listener=dispatchGuestNetworkListener;
    }

    @Override
    public void confirmListener() {
        listener.fragment.deleteAppointOrderId(listener.fragment. dispatchGuest.chatId,true);
    }
}
