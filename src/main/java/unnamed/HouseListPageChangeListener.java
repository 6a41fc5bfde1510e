/*
 * Keeps the house list fragment's tab strip in step with its pager: when a page becomes selected,
 * the tab at the same index is selected, while scroll callbacks do nothing.
 */
package unnamed;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.meltelix.agent.business.house.houselist.HouseListFragment;

public class HouseListPageChangeListener implements ViewPager.OnPageChangeListener {
    final HouseListFragment fragment;

    public HouseListPageChangeListener(HouseListFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // getTabAt returns null for an index with no tab, for example page 3 when only tabs 0 to 2
        // exist, and selection is then skipped.
        TabLayout.Tab tabAt = fragment.mTabLayout.getTabAt(position);
        if (tabAt !=null) tabAt.select();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
