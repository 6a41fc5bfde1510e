/*
 * Routes taps on the four filter-bar layouts of the rental selection screen to the select
 * fragment's district, price, house-type and more-filter pickers, then records an analytics click
 * event for each. It logs the same string resources as the rental list's filter bar, so taps on
 * both screens fall under the same event names.
 */
package unnamed;

import android.view.View;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.houselist.HouseListFilterFragment;
import com.meltelix.agent.business.house.houselist.RentHouseSelectFragment;
import com.meltelix.agent.common.utils.AnalyticsOps;

public class RentSelectFilterClickListener implements HouseListFilterFragment.FilterClickInterface {
    final RentHouseSelectFragment fragment;
    public RentSelectFilterClickListener(RentHouseSelectFragment selectFragment){
        fragment = selectFragment;
    }
    @Override
    public void onClickLayout1(View view) {
        this.fragment.showDistircFragment(view);
        AnalyticsOps.addClickEvent(R.string.租房列表页_筛选_区域);
    }
    @Override
    public void onClickLayout2(View view) {
        this.fragment.showPriceFragment(view);
        AnalyticsOps.addClickEvent(R.string.租房列表页_筛选_价格);
    }
    @Override
    public void onClickLayout3(View view) {
        this.fragment.showHouseTypeFragment(view);
        AnalyticsOps.addClickEvent(R.string.租房列表页_筛选_户型);
    }
    @Override
    public void onClickLayout4(View view) {
        this.fragment.showMoreFragment(view);
        AnalyticsOps.addClickEvent(R.string.租房列表页_筛选_更多);
    }
}
