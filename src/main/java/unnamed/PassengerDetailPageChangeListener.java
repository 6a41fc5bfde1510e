/*
 * Reports a tracking event, with the current customer id, when the detail pager settles on a tab.
 * Scroll progress and scroll-state changes are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.meltelix.agent.business.passenger.PassengerDetailTabFragment;
import com.meltelix.agent.business.passenger.PassengerEventUtils;

public class PassengerDetailPageChangeListener implements ViewPager.OnPageChangeListener {
    final PassengerDetailTabFragment fragment;

    public PassengerDetailPageChangeListener(PassengerDetailTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Tab 0 maps to the second-hand house event, 1 to the second-hand rent event and 2 to the
        // new-house event; other positions report nothing. mCurrentDetailEntity must already be
        // set, because each case reads its id.
        switch (position) {
            case 0:
                PassengerEventUtils.leadSeeSecondHouseTab(fragment.mCurrentDetailEntity.getId());
                break;
            case 1:
                PassengerEventUtils.leadSeeSecondRentTab(fragment.mCurrentDetailEntity.getId());
                break;
            case 2:
                PassengerEventUtils.newHouseBackupTab(fragment.mCurrentDetailEntity.getId());
                break;
            default:
        }
    }
}
