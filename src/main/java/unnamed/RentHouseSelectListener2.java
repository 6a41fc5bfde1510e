/*
 * Takes the rental listings picked in a selector and sends them as link messages through
 * EaseChatFragment.sendLinkRentHouse.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.model.houselist.BaseHouseListModel;

import java.util.List;

public class RentHouseSelectListener2 implements SelectListener {

    final EaseChatFragment fragment;

    public RentHouseSelectListener2(EaseChatFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSelected(Object object) {
        // The Object payload is cast without checks: a payload that is not a List throws
        // ClassCastException, and element types go unchecked.
        sendRentHouseLinks((List<BaseHouseListModel>) object);
    }

    @Override
    public void onDismiss() {

    }

    public void sendRentHouseLinks(List<BaseHouseListModel> selectedHouseList) {
        //发送租房房源消息
        fragment.sendLinkRentHouse(selectedHouseList);
    }

}
