/*
 * Handles the claim-record reply for the passenger list. When the reply has data, it shows the
 * flipper, marks the fragment visible, stores the list and passes it to gathering. A successful
 * reply without data hides the flipper and reloads the list. A null or failed reply changes
 * nothing.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.meltelix.agent.business.passenger.PassengerUtils;
import com.meltelix.agent.business.passenger.SunPassengerFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.passenger.passengerResponse.SunPassClaimRecordResponse;

public class ClaimRecordListener extends DefaultNetworkListener {

    final SunPassengerFragment fragment;

    public ClaimRecordListener(SunPassengerFragment sunPassengerFragment,
                               FragmentActivity activity) {
        super(activity);
        fragment = sunPassengerFragment;
    }

    @Override
    public void onSuccess(Object obj) {
        SunPassClaimRecordResponse response = (SunPassClaimRecordResponse) obj;
        handleClaimRecord(response);
    }

    public void handleClaimRecord(SunPassClaimRecordResponse response) {
        if (response != null && response.succeeded()) {
            if (response.data != null) {
                fragment.mWKFlipper.setVisibility(View.VISIBLE);
                fragment.isVisable = true;
                // Claimlist holds the same list that gathering receives, so the fragment keeps a
                // reference to it.
                fragment.Claimlist = response.data;
                fragment.gathering(fragment.Claimlist);
            } else {
                fragment.isVisable = false;
                fragment.mWKFlipper.setVisibility(View.GONE);
                // Passes 0 for both district and town, as the other listeners do when no district
                // is stored, and keeps only PassengerUtils.sunCustomerType.
                fragment.sendRefreshService(0, 0, PassengerUtils.sunCustomerType);
            }
        }
    }
}
