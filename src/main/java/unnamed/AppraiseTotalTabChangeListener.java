/*
 * Tab host listener for the appraisal screen. When the selected tab changes, it passes the new
 * index to the fragment's setTabShow. Separate tab-click callbacks are ignored.
 */
package unnamed;

import com.meltelix.agent.business.im.ui.AppraiseTotalFragment;
import com.meltelix.agent.widget.FragmentTabHost;

public class AppraiseTotalTabChangeListener implements FragmentTabHost.TabHostListener {

    final AppraiseTotalFragment fragment;

    public AppraiseTotalTabChangeListener(AppraiseTotalFragment appraiseTotalFragment) {
        this.fragment = appraiseTotalFragment;
    }

    @Override
    public void onTabChange(int index, String tag) {
        fragment.setTabShow(index);
    }

    @Override
    public void onTabClick(int index, String tag) {

    }
}
