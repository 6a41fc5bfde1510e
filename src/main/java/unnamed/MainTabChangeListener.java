/*
 * Refreshes the fragment behind a tab when the main tab host switches to it. Each child fragment
 * is found by using the tab id as its tag. The mine tab sends its service request, the chat tab
 * refreshes its list and unread state, and the passenger tab refreshes its title and filters. The
 * information tab reloads only when its data is empty.
 */
package unnamed;

import com.meltelix.agent.business.MainFragment;
import com.meltelix.agent.business.communication.CommunicationMainFragment;
import com.meltelix.agent.business.information.InformationMainFragment;
import com.meltelix.agent.business.mine.MineFragment;
import com.meltelix.agent.business.passenger.PassengerMainFragment;
import com.meltelix.agent.widget.FragmentTabHost;

public class MainTabChangeListener implements FragmentTabHost.TabHostListener {
    final MainFragment mainFragment;

    public MainTabChangeListener(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override
    public void onTabChange(int index, String tabId) {
        // Tab ids double as fragment tags, so these strings must match the tags used when tabs are
        // added.
        if ("tab_mine".equals(tabId)) {//我的
            MineFragment mine = (MineFragment) mainFragment.getChildFragmentManager().findFragmentByTag(tabId);
            mine.sendService();
        }
        if (tabId.equals("tab_chat")) {//聊天
            CommunicationMainFragment chatFragment = (CommunicationMainFragment) mainFragment.getChildFragmentManager().findFragmentByTag(tabId);
            chatFragment.refreshChatList();
            chatFragment.hasUnreadCommunication();
        }
        if (tabId.equals("tab_passenger")) {//留客
            PassengerMainFragment passengerFragment = (PassengerMainFragment) mainFragment.getChildFragmentManager().findFragmentByTag(tabId);
            passengerFragment.refreshTopTitle();
            passengerFragment.initFiltrate();
        }
        if (tabId.equals("tab_information")) {//资讯
            InformationMainFragment informationFragment = (InformationMainFragment) mainFragment.getChildFragmentManager().findFragmentByTag(tabId);
            // Only this branch checks for a missing fragment. afterViews runs again while no
            // information data has been loaded.
            if (informationFragment != null && informationFragment.dataIsEmpty) informationFragment.afterViews();
        }
    }

    @Override
    public void onTabClick(int index, String tabId) {
    }
}
