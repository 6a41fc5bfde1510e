/*
 * Handles the banner-list network reply for the house publish screen: a reply holding at least one
 * banner makes the banner view visible and hands the list to the fragment to build it.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.meltelix.agent.business.house.operating.publish.HousePublishFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.house.home.GetBannerListResponse;

public class BannerListListener2 extends DefaultNetworkListener {
    final HousePublishFragment publishFragment;

    public BannerListListener2(HousePublishFragment housePublishFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.publishFragment = housePublishFragment;
    }

    /**
     * Empty body: a status error leaves the banner view as it was.
     */
    @Override
    public void onStatusError(Object obj) {
    }

    @Override
    public void onSuccess(Object obj) {
        GetBannerListResponse getBannerListResponse = (GetBannerListResponse) obj;
        // With an empty list the banner's visibility is not touched, so it keeps whatever state it
        // already had.
        if (getBannerListResponse != null && getBannerListResponse.data.size() > 0) {
            publishFragment.mPublishBanner.setVisibility(View.VISIBLE);
            publishFragment.initBanner(getBannerListResponse.data);
        }
    }
}
