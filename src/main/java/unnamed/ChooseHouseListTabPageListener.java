/*
 * Selects the matching tab in the fragment's TabLayout whenever the ViewPager settles on a page,
 * so swiping keeps the tab strip in step.
 */
package unnamed;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.meltelix.agent.business.house.houselist.ChooseHouseListFragment;

public class ChooseHouseListTabPageListener implements ViewPager.OnPageChangeListener {
    final ChooseHouseListFragment fragment;

    public ChooseHouseListTabPageListener(ChooseHouseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout.Tab tab = fragment.mTabLayout.getTabAt(position);
        // getTabAt returns null when the pager has more pages than the layout has tabs, so such
        // pages leave the tab selection unchanged.
        if (tab != null) {
            tab.select();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
