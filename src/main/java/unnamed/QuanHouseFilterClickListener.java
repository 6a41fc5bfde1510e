/*
 * Routes taps on the four filter-bar layouts of the house list to the list fragment: the first
 * opens the district picker, the second the price picker, the third the house-type picker and the
 * fourth the more-filters panel, each given the tapped view.
 */
package unnamed;

import android.view.View;

import com.meltelix.agent.business.house.houselist.HouseListFilterFragment;
import com.meltelix.agent.business.house.houselist.QuanHouseListFragment;

public class QuanHouseFilterClickListener implements HouseListFilterFragment.FilterClickInterface {
    final QuanHouseListFragment fragment;
    public QuanHouseFilterClickListener(QuanHouseListFragment houseListFragment){
        fragment = houseListFragment;
    }
    @Override
    public void onClickLayout1(View view) {
        this.fragment.showDistircFragment(view);
    }
    @Override
    public void onClickLayout2(View view) {
        this.fragment.showPriceFragment(view);
    }
    @Override
    public void onClickLayout3(View view) {
        this.fragment.showHouseTypeFragment(view);
    }
    @Override
    public void onClickLayout4(View view) {
        this.fragment.showMoreFragment(view);
    }
}
