/*
 * Keeps the grab-house list's TabLayout in step with its ViewPager by selecting the tab that
 * matches each newly selected page; scroll events are ignored.
 */
package unnamed;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.meltelix.agent.business.house.houselist.graphouse.GrapHouseListFragment;

public class GrapHouseListPageChangeListener implements ViewPager.OnPageChangeListener {
    final GrapHouseListFragment fragment;

    public GrapHouseListPageChangeListener(GrapHouseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        TabLayout.Tab tabAt = fragment.mTabLayout.getTabAt(position);
        // getTabAt returns null for a position with no tab, so the select is skipped rather than
        // throwing.
        if (tabAt != null) {
            tabAt.select();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
