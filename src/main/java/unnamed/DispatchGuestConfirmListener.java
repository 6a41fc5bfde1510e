/*
 * Dialog callback for the error message shown by DispatchGuestNetworkListener2. On confirm it
 * removes the current dispatch guest's appointment order id, reaching the fragment through that
 * listener.
 */
package unnamed;

import com.meltelix.agent.common.utils.DialogInterfaceListener;

class DispatchGuestConfirmListener extends DialogInterfaceListener {

    final DispatchGuestNetworkListener2 listener;

    DispatchGuestConfirmListener(DispatchGuestNetworkListener2 networkListener) {
        super();
        listener = networkListener;
    }

    @Override
    public void confirmListener() {
        listener.fragment.deleteAppointOrderId(listener.fragment.dispatchGuest.chatId, true);
    }
}
