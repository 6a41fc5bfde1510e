/*
 * Handles the dispatch-guest reply on the appointment confirmation screen. A succeeded reply that
 * carries a guest chat id opens that chat in the fragment.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.im.ui.ConfirmAppointFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.im.DispatchGuestResponse;

public class ConfirmAppointDispatchNetworkListener extends DefaultNetworkListener {
    final ConfirmAppointFragment fragment;

    public ConfirmAppointDispatchNetworkListener(ConfirmAppointFragment confirmAppointFragment, FragmentActivity activity) {
        super(activity);
        this.fragment=confirmAppointFragment;
    }

    @Override
    public void onSuccess(Object data) {
        handleDispatchResponse((DispatchGuestResponse) data);
    }

    public void handleDispatchResponse(DispatchGuestResponse response) {
        // Replies without data, replies without a chat id, and failed statuses all leave the
        // screen unchanged. Only onSuccess is overridden, so other errors get the default listener
        // behaviour.
        if (response.succeeded()) {
            if(response.data != null) {
                if (response.data.guestHxId != null) {
                    fragment. showChat(response.data.guestHxId);
                } else {
                    String phone = response.data.guestMobile;
                }
            }
        } else {
            response.getStatus();
        }
    }

}
