package unnamed;

import android.support.design.widget.TabLayout;

import com.meltelix.agent.business.house.houselist.ChooseHouseListFragment;

/**
 * Turns the pager to the page of the tapped tab, so tabs and pages stay in step.
 */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    final ChooseHouseListFragment fragment;

    public TabSelectedListener(ChooseHouseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Only a selection moves the pager. Tapping the current tab again does nothing, and pager
        // swipes are not handled here.
        fragment.mViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
