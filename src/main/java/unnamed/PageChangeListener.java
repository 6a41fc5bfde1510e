package unnamed;

import android.support.v4.view.ViewPager;

import com.meltelix.agent.business.passenger.BackupHouseTabFragment;
import com.meltelix.agent.business.welcome.WelcomeActivity;

/**
 * Keeps the welcome screen's current slide index, which its swipe handler reads on the last slide.
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {
    final WelcomeActivity activity;

    public PageChangeListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    /**
     * The backup tab pager keeps no slide index, so its page changes are not recorded.
     */
    public PageChangeListener(BackupHouseTabFragment fragment) {
        this.activity = null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The activity is null only when built for the backup tab pager.
        if (activity != null) {
            // Counts from 0, so the last slide is the page count minus one.
            activity.currentIndex = position;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
