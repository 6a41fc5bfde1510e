/*
 * Bridges banner events on the house detail page to HouseDetailFragment: video and image taps are
 * forwarded unchanged, and a report tap opens ReportHouseFragment for the current house.
 */
package unnamed;

import android.os.Bundle;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.housedetail.ReportHouseFragment;
import com.meltelix.agent.business.house.housedetail.detail.HouseDetailFragment;
import com.meltelix.agent.business.house.housedetail.detail.holder.BannerHolder;
import com.meltelix.agent.common.utils.AnalyticsOps;

import java.util.ArrayList;

public class HouseBannerEventListener implements BannerHolder.HouseDetailBannerEventListener {

    final HouseDetailFragment fragment;

    public HouseBannerEventListener(HouseDetailFragment houseDetailFragment) {
        this.fragment = houseDetailFragment;
    }

    @Override
    public void toVideoPlayFragment(String videoId, String time) {
        fragment.toVideoPlayFragment(videoId, time);
    }

    @Override
    public void toViewImagesFragment(ArrayList<String> imageList, int selectedPosition) {
        fragment.toViewImagesFragment(imageList, selectedPosition);
    }

    @Override
    public void onReportClick(int agencyId) {
        // Only non-rental pages, with a type other than 1, log the report click; rental pages open
        // the report page without an event.
        if (fragment.getPageDetailType() != 1) {
            AnalyticsOps.addClickEvent(R.string.房源详情页非新房_举报房源, fragment.getPresenter().getHouseIdValue());
        }
        Bundle data = new Bundle();
        // The report page receives the fragment's house id and the agency id from the banner,
        // under the keys houseId and agentId.
        data.putInt("houseId", fragment.mHouseId);
        data.putInt("agentId", agencyId);
        ReportHouseFragment reportHouseFragment = ReportHouseFragment.getInstance();
        reportHouseFragment.setArguments(data);
        fragment.addFragment(reportHouseFragment);
    }
}
