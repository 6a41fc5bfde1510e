/*
 * Buttons of the dispatch-guest dialog. Confirming requests a chat id for the guest using the
 * dispatch message type. Cancelling records an analytics click and removes the pending order.
 */
package unnamed;

import com.meltelix.agent.R;
import com.meltelix.agent.business.im.ui.DispatchGuestFragment;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class DispatchGuestDialogListener extends DialogInterfaceListener {
    final DispatchGuestFragment fragment;

    public DispatchGuestDialogListener(DispatchGuestFragment dispatchGuestFragment) {
        this.fragment=dispatchGuestFragment;
    }

    @Override
    public void confirmListener() {
        fragment.requestHxId(fragment. dispatchGuest.messageType);
    }

    @Override
    public void cancelListener() {
        // message type 13: purchase intention
        if (fragment.dispatchGuest.messageType == 13) {
            AnalyticsOps.addClickEvent(R.string.消息_潜在客户_忙算啦_购房意向);
        } else {
            AnalyticsOps.addClickEvent(R.string.消息_潜在客户_正忙_派单);
        }
        // Cancelling passes true, like the error paths of the dispatch network listener. Only
        // successful dispatches pass false.
        fragment.deleteAppointOrderId(fragment.dispatchGuest.chatId,true);
    }
}
