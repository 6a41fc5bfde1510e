/*
 * Handles the reply carrying grab-source counts for the publish screen and toggles the fragment's
 * mPublishHouseNotice. onSuccess casts the reply and hands it to handleGrabSourceCounts. That
 * method shows the notice with an HTML-formatted count message when isNotTopHouseTotal is above
 * zero, and hides it otherwise.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.View;

import com.meltelix.agent.business.house.operating.publish.HousePublishFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.house.home.GetGrabSourceCountsResponse;

public class HousePublishGrabCountListener extends DefaultNetworkListener {
    final HousePublishFragment fragment;

    public HousePublishGrabCountListener(HousePublishFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        GetGrabSourceCountsResponse response = (GetGrabSourceCountsResponse) o;
        handleGrabSourceCounts(response);
    }

    public void handleGrabSourceCounts(GetGrabSourceCountsResponse response) {
        // A reply without data hides the notice just as a zero count does, so no notice from an
        // earlier reply stays visible.
        if (response.data != null) {
            if (response.data.isNotTopHouseTotal > 0) {
                fragment.mPublishHouseNotice.setVisibility(View.VISIBLE);
                // For example, isNotTopHouseTotal 3 and canPubHouseTotal 5 place 3 and 5 inside
                // font tags with a fixed color. Html.fromHtml turns those tags into styled spans
                // before setText.
                String noticeText = "发布房源中有非精选房源 [ 6 张实景图 +1 张户型图 + 卖点 ]\n <font color = '#fc4c5a' size='12'>" + response.data.isNotTopHouseTotal + "</font> 套，还可以发布 <font color = '#fc4c5a' size='12'>"
                        + response.data.canPubHouseTotal + "</font> 套房源。";
                fragment.mPublishHouseNotice.setText(Html.fromHtml(noticeText));
            } else {
                fragment.mPublishHouseNotice.setVisibility(View.GONE);
            }
        } else {
            fragment.mPublishHouseNotice.setVisibility(View.GONE);
        }
    }
}
