/*
 * Takes a list of second-hand listings from a selector and sends them as link messages through
 * EaseChatFragment.sendLinkSecondHouse.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.model.houselist.BaseHouseListModel;

import java.util.List;

public class SecondHouseListSelectListener implements SelectListener {

    final EaseChatFragment fragment;

    public SecondHouseListSelectListener(EaseChatFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSelected(Object object) {
        // The unchecked cast throws ClassCastException for a payload that is not a List, and list
        // elements are not checked here.
        sendSecondHouseListLinks((List<BaseHouseListModel>) object);
    }

    @Override
    public void onDismiss() {

    }

    public void sendSecondHouseListLinks(List<BaseHouseListModel> secondHouseList) {
        //发送二手房房源消息
        fragment.sendLinkSecondHouse(secondHouseList);
    }

}
