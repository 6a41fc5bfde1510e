/*
 * Network callback for the grab-source counts request. On success it copies two totals into the
 * grab list fragment, then refreshes the count text, the number and banner data, and the guide
 * layout, in that order.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.house.houselist.GrapHouseListFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.house.home.GetGrabSourceCountsResponse;

public class GrabSourceCountsListener extends DefaultNetworkListener {
    final GrapHouseListFragment fragment;

    public GrabSourceCountsListener(GrapHouseListFragment grapHouseListFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = grapHouseListFragment;
    }

    @Override
    public void onSuccess(Object obj) {
        updateCounts((GetGrabSourceCountsResponse) obj);
    }

    public void updateCounts(GetGrabSourceCountsResponse getGrabSourceCountsResponse) {
        // A null response or null data keeps the fragment's previous totals, but the refresh below
        // still runs with them.
        if (!(getGrabSourceCountsResponse == null || getGrabSourceCountsResponse.data == null)) {
            this.fragment.isNotTopHouseTotal = getGrabSourceCountsResponse.data.isNotTopHouseTotal;
            this.fragment.canPubHouseTotal = getGrabSourceCountsResponse.data.canPubHouseTotal;
        }
        // Reads the fields back from the fragment, so it shows either the values just assigned or
        // the older ones.
        this.fragment.updateNumTopHouseText(this.fragment.isNotTopHouseTotal, this.fragment.canPubHouseTotal);
        this.fragment.initNumHouseAndBannerDatas();
        this.fragment.showGuildLayout();
    }
}
