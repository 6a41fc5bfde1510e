/*
 * Receives the district-and-town network result and stores it in the static
 * PassengerUtils.passengerDistrictTownByAgentResponse field. It then has the fragment refresh its
 * districts from that result.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.passenger.PassengerUtils;
import com.meltelix.agent.business.passenger.SunPassChooseDistrictFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.passenger.passengerResponse.GetDistrictAndTownByAgentIdResponse;

public class DistrictNetworkListener extends DefaultNetworkListener {

  final SunPassChooseDistrictFragment fragment;

  public DistrictNetworkListener(SunPassChooseDistrictFragment fragment, FragmentActivity context) {
    super(context);

    this.fragment = fragment;
  }

  @Override public void onSuccess(Object data) {
    handleDistrictResponse(((GetDistrictAndTownByAgentIdResponse) data));
  }

  public void handleDistrictResponse(GetDistrictAndTownByAgentIdResponse data) {
    // The static field is written before the refresh, so code reached from refreshDistrict already
    // sees the new response.
    PassengerUtils.passengerDistrictTownByAgentResponse = data;
    fragment.refreshDistrict(data);
  }

}
