/*
 * Mirrors pager selection onto MyHouseListFragment's tab strip, so the tab with the selected
 * page's index is highlighted; the scrolling callbacks are left empty.
 */
package unnamed;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.meltelix.agent.business.house.houselist.MyHouseListFragment;

public class MyHouseListPageChangeListener implements ViewPager.OnPageChangeListener {
    final MyHouseListFragment fragment;

    public MyHouseListPageChangeListener(final MyHouseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // getTabAt returns null when the index has no tab, and selection is then skipped.
        TabLayout.Tab tabAt = fragment.mTabLayout.getTabAt(position);
        if (tabAt != null) {
            tabAt.select();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
