/*
 * Handles the district-and-town response for a city, choosing between two paths by the fragment's
 * isFromRegister flag. In the registration flow it fills the district list straight from the
 * response and redraws. Otherwise it passes the response data on to sendAgentDistrictRequest.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.multiplex.areas.ChooseDistrictFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.multiplex.GetDistrictAndTownByCityIdResponse;

public class ChooseDistrictDistrictListener extends DefaultNetworkListener<GetDistrictAndTownByCityIdResponse> {
    final ChooseDistrictFragment fragment;

    public ChooseDistrictDistrictListener(ChooseDistrictFragment chooseDistrictFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = chooseDistrictFragment;
    }

    @Override
    public void onSuccess(GetDistrictAndTownByCityIdResponse response) {
        handleDistrictResponse(response);
    }

    public void handleDistrictResponse(GetDistrictAndTownByCityIdResponse response) {
        if (this.fragment.isFromRegister) {
            // Both lists are emptied first so that the previous city's districts and selections do
            // not remain. selectList is null-checked because it may not have been created yet.
            this.fragment.districtList.clear();
            if (this.fragment.selectList != null) {
                this.fragment.selectList.clear();
            }
            if (!(response == null || response.data == null)) {
                this.fragment.districtList.addAll(this.fragment.getDistrictFromModel(response.data));
            }
            this.fragment.refreshDistrict();
            // Returning here keeps the registration flow from also sending the agent-district
            // request.
            return;
        }
        // Outside registration nothing is cleared or redrawn here; the data goes on as it arrived.
        this.fragment.sendAgentDistrictRequest(response.data);
    }
}
