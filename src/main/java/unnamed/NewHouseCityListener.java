/*
 * Handles the city-list request for the new-house list: on success it replaces the shared static
 * LFDistrictManager.CITY_LIST with the returned cities, then asks the fragment to rebuild its
 * default request and send a top refresh, so that list load follows the city update.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.house.houselist.NewHouseListFragment;
import com.meltelix.agent.business.house.houselist.filter.LFDistrictManager;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.multiplex.CityResponse;

public class NewHouseCityListener extends DefaultNetworkListener {
    final NewHouseListFragment fragment;

    public NewHouseCityListener(NewHouseListFragment fragment,FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        applyCityList((CityResponse)o);
    }

    public void applyCityList(CityResponse response) {
        // Clearing first keeps the static list from piling up duplicate cities across repeated
        // responses.
        LFDistrictManager.CITY_LIST.clear();
        LFDistrictManager.CITY_LIST.addAll(response.data);
        this.fragment.initDefaultRequest();
        this.fragment.lfNetworkListenerRv.sendTopRefreshRequest();
    }
}
