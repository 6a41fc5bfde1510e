/*
 * Handles the response of the confirm-lead-see request. onSuccess casts the result and hands it to
 * handleResponse. On success with data, handleResponse shows that data as a reward on the
 * fragment; otherwise it shows a toast.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meltelix.agent.business.passenger.ConfirmLeadSeeFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.passenger.passengerResponse.CofirmLeadSeeResponse;

public  class ConfirmLeadSeeNetworkListener extends DefaultNetworkListener {
    final ConfirmLeadSeeFragment fragment;

    public ConfirmLeadSeeNetworkListener(ConfirmLeadSeeFragment target, FragmentActivity activity) {
        super(activity);
        this.fragment = target;
    }

    @Override
    public void onSuccess(Object result) {
        // If the request was made with any other response class, the cast throws
        // ClassCastException.
        handleResponse((CofirmLeadSeeResponse) result);
    }

    /**
     * A null or unsuccessful response does nothing here.
     */
    public void handleResponse(CofirmLeadSeeResponse response) {
        if (response != null && response.succeeded()) {
            if (response.data != null) {
                fragment.showReward(response.data.toString());
            } else {
                // This branch covers success with null data. The server message is shown, or a
                // fixed fallback text when that message is empty.
                fragment.showToast(TextUtils.isEmpty(response.getMessage()) ? "返回数据错误" : response.getMessage());
            }
        }
    }
}
