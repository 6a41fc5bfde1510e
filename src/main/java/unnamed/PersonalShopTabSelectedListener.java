/*
 * Reacts to tab changes on the shop's recommended-housing TabLayout. It records the position in
 * the static CURRENTTAB_INDEX, hides mAddLayout, relabels mAddHouseBtn for the chosen tab and logs
 * an analytics click for that tab. Unselect and reselect do nothing.
 */
package unnamed;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.meltelix.agent.R;
import com.meltelix.agent.business.mine.shop.PersonalShopFragment;
import com.meltelix.agent.common.preferences.LoginPreference;
import com.meltelix.agent.common.utils.AnalyticsOps;

public class PersonalShopTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final PersonalShopFragment fragment;

    public PersonalShopTabSelectedListener(PersonalShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The index is stored before the tab checks, so a tab at position 4 or higher still
        // updates it while leaving the button and layout unchanged.
        PersonalShopFragment.CURRENTTAB_INDEX = tab.getPosition();
        // Tabs are matched by identity against getTabAt, so the order of tabs in the layout
        // decides which branch runs.
        if (tab == fragment.mRecommendHousingResourcesTl.getTabAt(0)) {
            AnalyticsOps.addClickEvent(R.string.我的店铺_二手房tab页点击);
            fragment.mAddLayout.setVisibility(View.GONE);
            // The newline splits the button label across two lines.
            fragment.mAddHouseBtn.setText("添加\n二手房");
        } else if (tab == fragment.mRecommendHousingResourcesTl.getTabAt(1)) {
            fragment.mAddLayout.setVisibility(View.GONE);
            fragment.mAddHouseBtn.setText("添加\n新房");
            AnalyticsOps.addClickEvent(R.string.我的店铺_新房tab页点击);
        } else if (tab == fragment.mRecommendHousingResourcesTl.getTabAt(2)) {
            fragment.mAddLayout.setVisibility(View.GONE);
            fragment.mAddHouseBtn.setText("添加\n租房");
            AnalyticsParams params = new AnalyticsParams();
            // The rental tab event also carries the agent id read from the stored login response.
            params.put("agent_id", Integer.valueOf(LoginPreference.readLoginResponse(fragment.getActivity()).agentId));
            AnalyticsOps.addClickEvent(R.string.我的店铺_租房tab页点击, params);
        } else if (tab == fragment.mRecommendHousingResourcesTl.getTabAt(3)) {
            fragment.mAddLayout.setVisibility(View.GONE);
            fragment.mAddHouseBtn.setText("进入\n取经");
            AnalyticsOps.addClickEvent(R.string.我的店铺_资讯tab页点击);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
