/*
 * Records an analytics click event each time the agent home page's ViewPager selects a tab. Each
 * event is tagged with the logged-in agent's id from LoginPreference. Scroll progress and
 * scroll-state changes are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.meltelix.agent.R;
import com.meltelix.agent.business.im.ui.IMAgentPersonalHomeFragment;
import com.meltelix.agent.common.preferences.LoginPreference;
import com.meltelix.agent.common.utils.AnalyticsOps;

public class AgentHomePageChangeListener implements ViewPager.OnPageChangeListener {

    final IMAgentPersonalHomeFragment fragment;

    public AgentHomePageChangeListener(IMAgentPersonalHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        AnalyticsParams params = new AnalyticsParams();
        // The id is read from the current login on every selection, not from the agent whose page
        // is shown.
        params.put("agent_id", LoginPreference.readLoginResponse(fragment.getActivity()).agentId);
        // Only position 0 logs the first event, and any other position logs the second, so a third
        // page would be counted under the second tab.
        if (position == 0) {
            AnalyticsOps.addClickEvent(R.string.经纪人详情页_二手房tab, params);
        } else {
            AnalyticsOps.addClickEvent(R.string.经纪人详情页_租房tab, params);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
