/*
 * Maps the four filter-bar taps on the second-hand grab-house list to the fragment's district,
 * price, house-type and more panels, and logs an analytics click event for each tap.
 */
package unnamed;

import android.view.View;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.houselist.HouseListFilterFragment;
import com.meltelix.agent.business.house.houselist.graphouse.GrapSecondHouseListFragment;
import com.meltelix.agent.common.utils.AnalyticsOps;

public class SecondHandListFilterClickListener implements HouseListFilterFragment.FilterClickInterface {
    final GrapSecondHouseListFragment fragment;

    public SecondHandListFilterClickListener(GrapSecondHouseListFragment fragment) {
        this.fragment = fragment;
    }

    public void onClickLayout1(View view) {
        // The panel is opened before the click event is logged, and the tapped view is passed on
        // unchanged.
        fragment.showDistircFragment(view);
        AnalyticsOps.addClickEvent(R.string.抢房源_二手房列表_筛选_区域);
    }

    public void onClickLayout2(View view) {
        fragment.showPriceFragment(view);
        AnalyticsOps.addClickEvent(R.string.抢房源_二手房列表_筛选_价格);
    }

    public void onClickLayout3(View view) {
        fragment.showHouseTypeFragment(view);
        AnalyticsOps.addClickEvent(R.string.抢房源_二手房列表_筛选_户型);
    }

    public void onClickLayout4(View view) {
        fragment.showMoreFragment(view);
        AnalyticsOps.addClickEvent(R.string.抢房源_二手房列表_筛选_更多);
    }
}
