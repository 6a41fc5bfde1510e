/*
 * Drives an EaseMessageAdapter's list through handler messages: what 0 reloads the adapter's
 * message array from its conversation, what 1 scrolls to the last message, and what 2 scrolls to
 * the position given in arg1. Any other code is ignored. The handler is built with the no-argument
 * Handler constructor, so the work runs on the Looper of the thread that created it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.hyphenate.chat.EMMessage;
import com.meltelix.agent.business.im.adapter.EaseMessageAdapter;

public class MessageListHandler extends Handler {
    final EaseMessageAdapter adapter;
    public MessageListHandler(EaseMessageAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                loadMessages();
                return;
            case 1:
                // This guard matters because an empty array would otherwise give selection -1.
                if (adapter.messages.length > 0) {
                    adapter.listView.setSelection(adapter.messages.length - 1);
                    return;
                }
                return;
            case 2:
                // arg1 is used as is, so the sender must supply a valid row index.
                int position = message.arg1;
                adapter.listView.setSelection(position);
                return;
            default:
                return;
        }
    }

    private void loadMessages() {
        // With no conversation set, the array is left as it was and nothing is marked read.
        if(adapter.conversation == null){
            return;
        }
        EMMessage lastMessage = adapter.conversation.getLastMessage();
        if (lastMessage != null) {
            // A missing attribute gives "0"; an empty or non-numeric value counts as 0.
            String exttype = lastMessage.getStringAttribute("lfexttype", "0");
            int extType;
            try {
                extType = TextUtils.isEmpty(exttype) ? 0 : Integer.parseInt(exttype);
            } catch (NumberFormatException e) {
                extType = 0;
            }
            // Only an extType of 7 on the newest message sorts the whole list through
            // sortConversationByTime; any other value keeps the getAllMessages() order. For
            // example, "7" parses to 7 and sorts, while "abc" falls back to 0 and does not.
            if (extType == 7) {
                adapter.messages = adapter.sortConversationByTime(adapter.conversation.getAllMessages()).toArray(new EMMessage[0]);
            } else {
                adapter.messages = adapter.conversation.getAllMessages().toArray(new EMMessage[0]);
            }
        } else {
            adapter.messages = adapter.conversation.getAllMessages().toArray(new EMMessage[0]);
        }
        // Messages are marked read and the adapter is notified only after the array has been
        // replaced, so the list redraws from the new array.
        adapter.conversation.markAllMessagesAsRead();
        adapter.notifyDataSetChanged();
    }
}
