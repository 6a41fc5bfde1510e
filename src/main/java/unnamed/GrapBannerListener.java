/*
 * Network callback for the banner list. It stores the returned banners on the grab list fragment,
 * then rebuilds the number and banner data and shows the guide layout.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.house.houselist.GrapHouseListFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.house.home.GetBannerListResponse;

import java.util.ArrayList;

public class GrapBannerListener extends DefaultNetworkListener {
    final GrapHouseListFragment fragment;

    public GrapBannerListener(GrapHouseListFragment grapHouseListFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = grapHouseListFragment;
    }

    @Override
    public void onSuccess(Object obj) {
        GetBannerListResponse getBannerListResponse = (GetBannerListResponse) obj;
        // A null response leaves the previous banners in place, while a response whose data is
        // null overwrites them with null.
        if (getBannerListResponse != null) {
            this.fragment.mBannerInformation = getBannerListResponse.data;
        }
        // The list is replaced with an empty one so the rebuild below never receives null banners.
        if (this.fragment.mBannerInformation == null) {
            this.fragment.mBannerInformation = new ArrayList<>();
        }
        this.fragment.initNumHouseAndBannerDatas();
        this.fragment.showGuildLayout();
    }
}
