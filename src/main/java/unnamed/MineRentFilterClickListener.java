/*
 * Handles the four filter-bar slots of MineRentHouseListFragment: slot 1 opens the district
 * picker, slot 2 price, slot 3 house type and slot 4 more. Each then records a click event keyed
 * by that slot's own string resource.
 */
package unnamed;

import android.view.View;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.houselist.HouseListFilterFragment;
import com.meltelix.agent.business.house.houselist.MineRentHouseListFragment;
import com.meltelix.agent.common.utils.AnalyticsOps;

public class MineRentFilterClickListener implements HouseListFilterFragment.FilterClickInterface{
    final MineRentHouseListFragment fragment;

    public MineRentFilterClickListener(final MineRentHouseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickLayout1(View v) {
        // The picker is opened before the analytics call, so an exception while showing it means
        // no event is recorded.
        fragment.showDistircFragment(v);
        AnalyticsOps.addClickEvent(R.string.我的房源_租房_筛选_区域);
    }

    @Override
    public void onClickLayout2(View v) {
        fragment.showPriceFragment(v);
        AnalyticsOps.addClickEvent(R.string.我的房源_租房_筛选_价格);
    }

    @Override
    public void onClickLayout3(View v) {
        fragment.showHouseTypeFragment(v);
        AnalyticsOps.addClickEvent(R.string.我的房源_租房_筛选_户型);
    }

    @Override
    public void onClickLayout4(View v) {
        fragment.showMoreFragment(v);
        AnalyticsOps.addClickEvent(R.string.我的房源_租房_筛选_更多);
    }
}
