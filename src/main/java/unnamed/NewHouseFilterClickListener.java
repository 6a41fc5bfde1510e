/*
 * Handles the four filter-bar slots of NewHouseListFragment: slot 1 opens district, slot 2 house
 * type, slot 3 price and slot 4 more. Each is followed by a click event under that slot's string
 * resource.
 */
package unnamed;

import android.view.View;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.houselist.HouseListFilterFragment;
import com.meltelix.agent.business.house.houselist.NewHouseListFragment;
import com.meltelix.agent.common.utils.AnalyticsOps;

public class NewHouseFilterClickListener implements HouseListFilterFragment.FilterClickInterface{
    final NewHouseListFragment fragment;

    public NewHouseFilterClickListener(final NewHouseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickLayout1(View v) {
        fragment.showDistrictFragment(v);
        AnalyticsOps.addClickEvent(R.string.新房列表页_筛选_区域);
    }

    @Override
    public void onClickLayout2(View v) {
        // Slot 2 opens house type here, whereas MineRentFilterClickListener uses slot 2 for price.
        fragment.showHouseTypeFragment(v);
        AnalyticsOps.addClickEvent(R.string.新房列表页_筛选_类型);
    }

    @Override
    public void onClickLayout3(View v) {
        fragment.showPriceFragment(v);
        AnalyticsOps.addClickEvent(R.string.新房列表页_筛选_价格);
    }

    @Override
    public void onClickLayout4(View v) {
        fragment.showMoreFragment(v);
        AnalyticsOps.addClickEvent(R.string.新房列表页_筛选_更多);
    }
}
