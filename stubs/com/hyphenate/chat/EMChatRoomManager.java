// Stand-in for the Hyphenate IM SDK: chat rooms; leaving one drops its conversation, as the SDK does by default.
package com.hyphenate.chat;

public class EMChatRoomManager {

    private final EMClient client;

    EMChatRoomManager(EMClient client) {
        this.client = client;
    }

    /**
     * Only drops the conversation; the SDK also leaves the room on the server.
     */
    public void leaveChatRoom(String roomId) {
        EMConversation conversation = client.chatManager().getConversation(roomId);
        if (conversation != null && conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
            client.chatManager().deleteConversation(roomId, true);
        }
    }
}
