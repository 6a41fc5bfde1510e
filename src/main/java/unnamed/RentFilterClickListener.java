/*
 * Routes taps on the four filter-bar layouts of the rental list to the fragment's district, price,
 * house-type and more-filter pickers, and after opening each picker records an analytics click
 * event named by the matching string resource. The picker opens before the event is logged, so an
 * exception while showing it skips the event.
 */
package unnamed;

import android.view.View;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.houselist.HouseListFilterFragment;
import com.meltelix.agent.business.house.houselist.RentHouseListFragment;
import com.meltelix.agent.common.utils.AnalyticsOps;

public class RentFilterClickListener implements HouseListFilterFragment.FilterClickInterface {
    final RentHouseListFragment fragment;
    public RentFilterClickListener(RentHouseListFragment houseListFragment){
        fragment = houseListFragment;
    }
    @Override
    public void onClickLayout1(View view) {
        fragment.showDistircFragment(view);
        AnalyticsOps.addClickEvent(R.string.租房列表页_筛选_区域);
    }
    @Override
    public void onClickLayout2(View view) {
        fragment.showPriceFragment(view);
        AnalyticsOps.addClickEvent(R.string.租房列表页_筛选_价格);
    }
    @Override
    public void onClickLayout3(View view) {
        fragment.showHouseTypeFragment(view);
        AnalyticsOps.addClickEvent(R.string.租房列表页_筛选_户型);
    }
    @Override
    public void onClickLayout4(View view) {
        fragment.showMoreFragment(view);
        AnalyticsOps.addClickEvent(R.string.租房列表页_筛选_更多);
    }
}
