/*
 * Network callback for a group delete request: on success it notifies the fragment's selection
 * with "del" and posts an ImEvent.RefreshEvent on the default EventBus whose conversationId is the
 * fragment's imGroupId.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.im.groupinfo.GroupInfoFragment;
import com.meltelix.agent.common.eventbus.ImEvent;
import com.meltelix.agent.common.network.DefaultNetworkListener;

public class GroupInfoDelListener extends DefaultNetworkListener {
    final GroupInfoFragment fragment;

    public GroupInfoDelListener(GroupInfoFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // The fragment is notified before the event is posted, so its own handling of "del" runs
        // first.
        this.fragment.notifySelect("del");
        ImEvent.RefreshEvent refreshEvent = new ImEvent.RefreshEvent();
        refreshEvent.conversationId=this.fragment.imGroupId;
        EventBus.getDefault().post(refreshEvent);
    }

    /**
     * A status error is ignored, so neither the notification nor the event happens.
     */
    @Override
    public void onStatusError(Object data) {
    }
}
