/*
 * Sends the second-hand listings picked in a selector as link messages through the same
 * EaseChatFragment.sendLinkSecondHouse path used for other second-hand picks.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.model.houselist.BaseHouseListModel;

import java.util.List;

public class SecondHouseSelectListener2 implements SelectListener {

    final EaseChatFragment fragment;

    public SecondHouseSelectListener2(EaseChatFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSelected(Object object) {
        // Casts the raw payload without checks: a payload that is not a List fails here with
        // ClassCastException, and elements are not checked.
        sendSecondHouseLinks((List<BaseHouseListModel>) object);
    }

    @Override
    public void onDismiss() {

    }

    public void sendSecondHouseLinks(List<BaseHouseListModel> selectedHouseList) {
        //发送二手房房源消息
        fragment.sendLinkSecondHouse(selectedHouseList);
    }
}
