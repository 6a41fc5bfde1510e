/*
 * Network callback for the transfer fragment's request. Success asks the fragment to update its
 * selection with null, a status error shows the server's message, and a network failure gets the
 * default handling.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.mine.invitationcode.HouseCustomerSourceTransferFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.framework.network.LFNetworkError;

public class CancelCooperationResponseListener extends DefaultNetworkListener {
    final HouseCustomerSourceTransferFragment fragment;

    public CancelCooperationResponseListener(HouseCustomerSourceTransferFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }
    public void handleTransferResult(LFBaseResponse response) {
        // Passes null rather than anything from the response, whose content is not read.
        fragment.notifySelect(null);
    }

    public void handleTransferError(LFBaseResponse response) {
        // Shows whatever message the server returned with the failing status.
        fragment.showToast(response.getMessage());
    }

    @Override
    public void onStatusError(Object response) {
        handleTransferError((LFBaseResponse) response);
    }

    @Override
    public void onSuccess(Object response) {
        handleTransferResult((LFBaseResponse) response);
    }

    @Override
    public void onFail(LFNetworkError networkError){
        // Only delegates, so failures get the base class behaviour unchanged.
        super.onFail(networkError);
    }
}
