/*
 * Confirm action for the clear-conversation dialog. It deletes the Hyphenate conversation with
 * toChatUsername, passing true to remove its stored messages too, and then refreshes the message
 * list.
 */
package unnamed;

import com.hyphenate.chat.EMClient;
import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class ClearConversationConfirmListener extends DialogInterfaceListener {

    final EaseChatFragment fragment;

    public ClearConversationConfirmListener(EaseChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void confirmListener() {
        EMClient.getInstance().chatManager().deleteConversation(fragment.toChatUsername, true);
        // Runs after the deletion so the list redraws from the emptied conversation.
        fragment.messageList.refresh();
    }

    @Override
    public void cancelListener() {

    }
}
