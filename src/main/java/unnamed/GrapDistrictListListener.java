/*
 * Receives a district-list reply for a GrapDistrictFilterFragment and caches it in
 * LFDistrictManager's shared DISTRICT_LIST_MAP under the requested city id. It then copies the
 * data into the fragment's list and redraws.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.house.houselist.filter.GetDistrictListRequest;
import com.meltelix.agent.business.house.houselist.filter.GetDistrictListResponse;
import com.meltelix.agent.business.house.houselist.filter.GrapDistrictFilterFragment;
import com.meltelix.agent.business.house.houselist.filter.LFDistrictManager;
import com.meltelix.agent.common.network.DefaultNetworkListener;

public class GrapDistrictListListener extends DefaultNetworkListener {
    final GrapDistrictFilterFragment fragment;
    /**
     * Captured at construction; only its cityId is read, as the cache key.
     */
    final GetDistrictListRequest request;

    public GrapDistrictListListener(GrapDistrictFilterFragment host, FragmentActivity activity, GetDistrictListRequest getDistrictListRequest) {
        super(activity);
        this.fragment = host;
        this.request = getDistrictListRequest;
    }

    @Override
    public void onSuccess(Object object) {
        GetDistrictListResponse response = (GetDistrictListResponse) object;
        handleDistrictList(response);

    }

    public void handleDistrictList(GetDistrictListResponse response) {
        // Null data is ignored: the cache, the fragment's list and the view stay as they were.
        if (response.data != null) {

            LFDistrictManager.DISTRICT_LIST_MAP.put(request.cityId, response.data);
            // Clearing and refilling keeps the fragment's existing list object, so anything
            // holding that reference sees the new entries. Afterwards the fragment's list and the
            // cached list are separate objects with the same contents.
            fragment.mDistrictList.clear();
            fragment.mDistrictList.addAll(response.data);
            fragment.refreshListView();
        }
    }
}
