/*
 * Selection listener that ignores selections and refreshes the conversation list when the selector
 * is dismissed.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.im.ui.NewConversationListFragment;

public class DismissRefreshListener implements SelectListener{
    final NewConversationListFragment fragment;
    public DismissRefreshListener(NewConversationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object o) {

    }

    /**
     * Unlike SelectRefreshListener, this refreshes without reporting unread state.
     */
    @Override
    public void onDismiss() {
        fragment.refresh();
    }
}
