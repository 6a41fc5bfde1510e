/*
 * Selection listener that refreshes the conversation list and reports unread state both when an
 * item is selected and when the selector is dismissed.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.im.ui.NewConversationListFragment;

public  class SelectRefreshListener implements SelectListener{
    final NewConversationListFragment fragment;
    public SelectRefreshListener(NewConversationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object o) {
        // The refresh comes first, so hasUnreadMsg is read after the list is updated. Nothing is
        // reported when no unread listener is set.
        fragment.refresh();
        if(fragment.unreadMsgListener != null){
            fragment.unreadMsgListener.hasUnreadMessage(fragment.hasUnreadMsg());
        }
    }

    /**
     * Dismissal does the same refresh and unread report as a selection.
     */
    @Override
    public void onDismiss() {
        fragment.refresh();
        if(fragment.unreadMsgListener != null){
            fragment.unreadMsgListener.hasUnreadMessage(fragment.hasUnreadMsg());
        }
    }
}
