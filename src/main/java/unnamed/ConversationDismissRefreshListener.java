/*
 * Refreshes the main fragment's conversation list whether the watched selection ends with a pick
 * or a dismissal. The selected data itself is ignored.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.MainFragment;

public class ConversationDismissRefreshListener implements SelectListener {
    final MainFragment mainFragment;

    public ConversationDismissRefreshListener(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override
    public void onSelected(Object data) {
        mainFragment.refreshConversation();
    }

    @Override
    public void onDismiss() {
        mainFragment.refreshConversation();
    }

}
