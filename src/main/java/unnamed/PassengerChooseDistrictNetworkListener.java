/*
 * Handles the district-and-town response for the district chooser. The fragment refreshes from the
 * response, and then the response is stored in the static passengerDistrictTownResponse field of
 * PassengerUtils.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.passenger.PassengerChooseDistrictFragment;
import com.meltelix.agent.business.passenger.PassengerUtils;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.multiplex.GetDistrictAndTownByCityIdResponse;

public class PassengerChooseDistrictNetworkListener extends DefaultNetworkListener {
    final PassengerChooseDistrictFragment fragment;

    public PassengerChooseDistrictNetworkListener(PassengerChooseDistrictFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        handleDistrictTownResponse((GetDistrictAndTownByCityIdResponse) response);
    }

    public void handleDistrictTownResponse(GetDistrictAndTownByCityIdResponse response) {
        // The fragment is refreshed before the static field is replaced, so during refreshDistrict
        // the field still holds any earlier response. The response is passed on without a null or
        // status check.
        fragment.refreshDistrict(response);
        PassengerUtils.passengerDistrictTownResponse = response;
    }

}
