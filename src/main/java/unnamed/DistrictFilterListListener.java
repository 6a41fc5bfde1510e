/*
 * Receives a district-list reply for a DistrictFilterFragment and caches it in LFDistrictManager's
 * shared DISTRICT_LIST_MAP. It then pushes the data into the fragment's lists and redraws. The
 * cache key is the cityId of the request captured at construction, not a value read from the
 * fragment.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.house.houselist.filter.DistrictFilterFragment;
import com.meltelix.agent.business.house.houselist.filter.GetDistrictListRequest;
import com.meltelix.agent.business.house.houselist.filter.GetDistrictListResponse;
import com.meltelix.agent.business.house.houselist.filter.LFDistrictManager;
import com.meltelix.agent.common.network.DefaultNetworkListener;

public class DistrictFilterListListener extends DefaultNetworkListener {
    final DistrictFilterFragment fragment;
    /**
     * Only its cityId is used, as the map key.
     */
    final GetDistrictListRequest request;

    public DistrictFilterListListener(DistrictFilterFragment host, FragmentActivity activity, GetDistrictListRequest getDistrictListRequest) {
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
        // A reply with null data changes nothing: there is no cache entry, no list update and no
        // refresh.
        if (response.data != null) {

            LFDistrictManager.DISTRICT_LIST_MAP.put(request.cityId, response.data);
            // The fragment's list becomes the reply's own list object. The parent list is derived
            // from the same data before refreshListView runs, so both lists agree when the view
            // redraws.
            fragment.mDistrictList = response.data;
            fragment.mParentDistrictList = fragment.getParentList(response.data);
            fragment.refreshListView();
        }
    }
}
