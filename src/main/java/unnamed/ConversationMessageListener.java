/*
 * Hyphenate message listener that keeps the conversation list fragment current. Each received
 * message refreshes the list, and a group or chat room message also clears that group's system
 * message. After the batch it reports whether unread messages remain. Command messages cause one
 * refresh per batch, and the read, delivered, recalled and changed notices do nothing.
 */
package unnamed;

import android.util.Log;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.meltelix.agent.business.im.ui.NewConversationListFragment;

import java.util.List;

public class ConversationMessageListener implements EMMessageListener{
    final NewConversationListFragment fragment;
    public ConversationMessageListener(NewConversationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMessageReceived(List<EMMessage> list) {
        for (EMMessage message : list) {
            String username = null;
            // For group and chat room messages the recipient returned by getTo is the group or
            // room id, and that id picks the system message to delete; for other chats the sender
            // is taken.
            if (message.getChatType() == EMMessage.ChatType.GroupChat
                    || message.getChatType() == EMMessage.ChatType.ChatRoom) {
                username = message.getTo();
                // 删除系统消息
                fragment.deleteHXSystemMessage(username);
            } else {
                username = message.getFrom();
            }
            // The list is refreshed once per message, so a batch of 3 messages refreshes it 3
            // times.
            fragment.refresh();
        }
        // This runs even for an empty batch. Unread state is read after the refreshes, and nothing
        // is reported when no listener is set.
        if(fragment.unreadMsgListener!= null){
            fragment.unreadMsgListener.hasUnreadMessage(fragment.hasUnreadMsg());
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> list) {
        for (EMMessage message : list) {
            EMCmdMessageBody cmdMsgBody = (EMCmdMessageBody) message.getBody();
            String action = cmdMsgBody.action(); // 获取透传消息
        }
        // One refresh covers the whole command batch, and it runs even when the list is empty.
        fragment.refresh();
        Log.e("onCmdMessageReceived", "收到透传消息");
    }

    @Override
    public void onMessageRead(List<EMMessage> list) {

    }

    @Override
    public void onMessageDelivered(List<EMMessage> list) {

    }

    @Override
    public void onMessageRecalled(List<EMMessage> list) {

    }

    @Override
    public void onMessageChanged(EMMessage emMessage, Object object) {

    }
}
