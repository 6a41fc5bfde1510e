/*
 * Click handler for the two tab selector layouts on the appraisal screen, switching the fragment's
 * tab host to the matching tab by tag.
 */
package unnamed;

import android.view.View;

import com.meltelix.agent.R;
import com.meltelix.agent.business.im.ui.AppraiseTotalFragment;
import com.meltelix.framework.util.DoubleClickChecker;

public class AppraiseTotalTabClickListener implements View.OnClickListener {

    final AppraiseTotalFragment fragment;

    public AppraiseTotalTabClickListener(AppraiseTotalFragment appraiseTotalFragment) {
        this.fragment = appraiseTotalFragment;
    }

    @Override
    public void onClick(View v) {
        // Fast repeated clicks are dropped before any tab switch happens.
        if (DoubleClickChecker.isFastDoubleClick() ) return;
        // Views with other ids change nothing. The tag strings must match the tags registered in
        // the tab host.
        switch (v.getId()) {
            case R.id.agent_evaluation_select_layout:
                fragment.mTabHost.setCurrentTabByTag("agent_appraise_tab");
                break;
            case R.id.user_evaluation_select_layout:
                fragment.mTabHost.setCurrentTabByTag("user_appraise_tab");
                break;
        }
    }
}
