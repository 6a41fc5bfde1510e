package unnamed;

import android.support.design.widget.TabLayout;

import com.meltelix.agent.business.house.houselist.HouseListFragment;

/**
 * Turns the pager to the page of the tapped tab, so tabs and pages stay in step.
 */
public class HouseListTabSelectedListener implements TabLayout.OnTabSelectedListener {

    final HouseListFragment fragment;

    public HouseListTabSelectedListener(HouseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions and pager pages must match one to one; reordering either side breaks the
        // mapping.
        fragment.mViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
