/*
 * Makes the main fragment refresh its conversations on both outcomes of a selection UI, picking or
 * dismissing, without reading the selected value.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.MainFragment;

public class ConversationSelectRefreshListener implements SelectListener {
    final MainFragment mainFragment;

    public ConversationSelectRefreshListener(MainFragment mainFragment) {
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
