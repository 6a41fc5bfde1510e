/*
 * Handles the add-time request result. A successful response with at least one entry replaces the
 * fragment's dataList and then triggers setViewData. The base network listener is built with the
 * hosting activity.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.passenger.PassengerAddTimeFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.passenger.passengerResponse.AddTimeResponse;

public class PassengerAddTimeNetworkListener extends DefaultNetworkListener {
    final PassengerAddTimeFragment fragment;

    public PassengerAddTimeNetworkListener(PassengerAddTimeFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object resp) {
        handleAddTimeResponse((AddTimeResponse) resp);
    }

    public void handleAddTimeResponse(AddTimeResponse response) {
        // A failed status, null data or an empty list returns early, leaving the fragment's
        // current list and view as they were.
        if (!response.succeeded() || response.data == null || response.data.size() <= 0) {
            return;
        }
        // The list is stored on the fragment before the view refresh is triggered.
        fragment.dataList = response.data;
        fragment.setViewData();
    }

}
