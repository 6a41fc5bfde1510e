/*
 * Receives the city response for a CitySelectFragment. It stores the response in mCityResponse
 * before calling refreshList, so any later read of mCityResponse sees the same data the list was
 * drawn from.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.multiplex.areas.CitySelectFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.multiplex.CityResponse;

public class CitySelectResponseListener extends DefaultNetworkListener<CityResponse> {
    final CitySelectFragment fragment;

    public CitySelectResponseListener(CitySelectFragment citySelectFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = citySelectFragment;
    }

    @Override
    public void onSuccess(CityResponse response) {
        handleCityResponse(response);
    }

    public void handleCityResponse(CityResponse cityResponse) {
        this.fragment.mCityResponse = cityResponse;
        this.fragment.refreshList(cityResponse);
    }
}
