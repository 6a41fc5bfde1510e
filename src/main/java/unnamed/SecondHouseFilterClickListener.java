/*
 * Opens one of four filter panels on a SecondHouseListFragment and records a click event for it.
 * Each onClickLayout method shows its panel first, then picks between two analytics string
 * resources by the fragment's sourceStatus. The same panel is therefore logged under a different
 * event depending on the source.
 */
package unnamed;

import android.view.View;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.houselist.HouseListFilterFragment;
import com.meltelix.agent.business.house.houselist.SecondHouseListFragment;
import com.meltelix.agent.common.utils.AnalyticsOps;

public class SecondHouseFilterClickListener implements HouseListFilterFragment.FilterClickInterface {
    final SecondHouseListFragment fragment;

    public SecondHouseFilterClickListener(SecondHouseListFragment host) {
        this.fragment = host;
    }

    public void onClickLayout1(View view) {


        fragment.showDistircFragment(view);

        // sourceStatus 1 selects the first resource; any other value, including 0, selects the
        // second.
        if (fragment.sourceStatus == 1) {
            AnalyticsOps.addClickEvent(R.string.我的房源_二手房_筛选_区域);
        } else {
            AnalyticsOps.addClickEvent(R.string.二手房列表页_筛选_区域);
        }
    }

    public void onClickLayout2(View view) {

        // Same pattern for the price panel: show it first, then log.
        fragment.showPriceFragment(view);
        if (fragment.sourceStatus == 1) {
            AnalyticsOps.addClickEvent(R.string.我的房源_二手房_筛选_价格);
        } else {
            AnalyticsOps.addClickEvent(R.string.二手房列表页_筛选_价格);
        }
    }

    public void onClickLayout3(View view) {

        fragment.showHouseTypeFragment(view);
        if (fragment.sourceStatus == 1) {
            AnalyticsOps.addClickEvent(R.string.我的房源_二手房_筛选_户型);
        } else {
            AnalyticsOps.addClickEvent(R.string.二手房列表页_筛选_户型);
        }
    }

    public void onClickLayout4(View view) {
        // The last panel follows the same order, so the event is recorded only after
        // showMoreFragment returns.
        fragment.showMoreFragment(view);
        if (fragment.sourceStatus == 1) {
            AnalyticsOps.addClickEvent(R.string.我的房源_二手房_筛选_更多);
        } else {
            AnalyticsOps.addClickEvent(R.string.二手房列表页_筛选_更多);
        }

    }
}
