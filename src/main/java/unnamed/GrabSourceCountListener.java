/*
 * Shows top and non-top house totals on a SecondHouseListFragment after a grab-source count
 * request. onSuccess casts the result, and showGrabSourceCounts writes the formatted counts into
 * the fragment's text view and makes its container visible.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.View;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.houselist.SecondHouseListFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.house.home.GetGrabSourceCountsResponse;

public class GrabSourceCountListener extends DefaultNetworkListener {
    final SecondHouseListFragment fragment;

    public GrabSourceCountListener(SecondHouseListFragment host, FragmentActivity activity) {
        super(activity);
        this.fragment = host;
    }

    @Override
    public void onSuccess(Object object) {
        GetGrabSourceCountsResponse response = (GetGrabSourceCountsResponse) object;
        showGrabSourceCounts(response);

    }

    public void showGrabSourceCounts(GetGrabSourceCountsResponse response) {

        // Both totals default to 0, so a null response or null data still produces a line that
        // reads zero for each count.
        int isTopHouseTotal = 0;
        int isNotTopHouseTotal = 0;

        if (response != null && response.data != null) {
            isTopHouseTotal = response.data.isTopHouseTotal;
            isNotTopHouseTotal = response.data.isNotTopHouseTotal;
        }

        // The container is made visible on every reply, including empty ones.
        fragment.llNumNoTop.setVisibility(View.VISIBLE);

        // The two totals fill the string resource's format arguments in order; for example, 3 top
        // and 7 non-top houses pass 3 and then 7. Html.fromHtml lets the resource carry markup.
        String content = fragment.getString(R.string
                .house_list_num_top_num_notop, isTopHouseTotal, isNotTopHouseTotal);
        fragment.numNoTopTextView.setText(Html.fromHtml(content));


    }
}
