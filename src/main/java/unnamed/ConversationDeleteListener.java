/*
 * Confirm handler for a dialog that deletes the conversation of the group named in a
 * GroupChangeEvent.
 */
package unnamed;

import com.meltelix.agent.business.im.ui.NewConversationListFragment;
import com.meltelix.agent.common.eventbus.ImEvent;
import com.meltelix.agent.common.utils.DialogInterfaceListener;
import com.meltelix.framework.util.DoubleClickChecker;

public class ConversationDeleteListener extends DialogInterfaceListener{
    final NewConversationListFragment fragment;
    final ImEvent.GroupChangeEvent event;
    public ConversationDeleteListener(NewConversationListFragment fragment, ImEvent.GroupChangeEvent event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public void confirmListener() {
        // A tap that DoubleClickChecker judges too close to an earlier one is dropped, so a quick
        // double tap deletes once.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // The group id is read from the stored event when the user confirms.
        fragment.deleteConversation(event.groupId);
    }
}
