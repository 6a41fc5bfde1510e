/*
 * Confirms a finished customer-source transfer: it shows a toast on the transfer fragment and then
 * calls notifySelect with null params.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.mine.invitationcode.HouseCustomerSourceTransferFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

public class TransferSuccessListener extends DefaultNetworkListener {
    final HouseCustomerSourceTransferFragment fragment;

    public TransferSuccessListener(HouseCustomerSourceTransferFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        handleTransferSuccess((LFBaseResponse) response);
    }

    public void handleTransferSuccess(LFBaseResponse response) {
        // No succeeded() check is made here, so every response delivered to onSuccess triggers
        // both the toast and the notification.
        fragment.showToast("转移成功");
        fragment.notifySelect(null);
    }
}
