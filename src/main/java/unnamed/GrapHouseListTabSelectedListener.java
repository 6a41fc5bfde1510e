package unnamed;

import android.support.design.widget.TabLayout;

import com.meltelix.agent.business.house.houselist.graphouse.GrapHouseListFragment;

/**
 * Turns the pager to the page of the tapped tab, so tabs and pages stay in step.
 */
public class GrapHouseListTabSelectedListener implements TabLayout.OnTabSelectedListener {

    final GrapHouseListFragment fragment;

    public GrapHouseListTabSelectedListener(GrapHouseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions and pager pages share one index, so tab n opens page n. A reselect does
        // not move the pager.
        fragment.mViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
