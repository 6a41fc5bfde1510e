// Stand-in for the Hyphenate IM SDK: one conversation with its stored messages, a loaded window of them and unread marks.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {

    public enum EMConversationType {Chat, GroupChat, ChatRoom}

    private final String conversationId;
    private final EMConversationType type;
    /** Every stored message, oldest first (the SDK's database). */
    private final List<EMMessage> stored = new ArrayList<>();
    /** Index of the first stored message that is loaded in memory. */
    private int loadedFrom;

    EMConversation(String conversationId, EMConversationType type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    static EMConversationType typeOf(EMMessage.ChatType chatType) {
        switch (chatType) {
            case GroupChat:
                return EMConversationType.GroupChat;
            case ChatRoom:
                return EMConversationType.ChatRoom;
            default:
                return EMConversationType.Chat;
        }
    }

    public String conversationId() {
        return conversationId;
    }

    public EMConversationType getType() {
        return type;
    }

    synchronized void append(EMMessage message) {
        stored.add(message);
    }

    /** Keeps only the newest message loaded, as the SDK does when it loads conversations. */
    synchronized void unloadAllButLast() {
        loadedFrom = Math.max(0, stored.size() - 1);
    }

    synchronized EMMessage find(String msgId) {
        for (EMMessage message : stored) {
            if (message.msgId.equals(msgId)) {
                return message;
            }
        }
        return null;
    }

    /** The messages loaded in memory, oldest first. */
    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(stored.subList(loadedFrom, stored.size()));
    }

    /** The number of stored messages, loaded or not. */
    public synchronized int getAllMsgCount() {
        return stored.size();
    }

    /**
     * Loads up to pageSize stored messages older than startMsgId (or the newest ones when it is
     * null or unknown) into memory and returns them, oldest first.
     */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        int end = stored.size();
        if (startMsgId != null) {
            for (int i = 0; i < stored.size(); i++) {
                if (stored.get(i).msgId.equals(startMsgId)) {
                    end = i;
                    break;
                }
            }
        }
        int start = Math.max(0, end - Math.max(0, pageSize));
        loadedFrom = Math.min(loadedFrom, start);
        return new ArrayList<>(stored.subList(start, end));
    }

    public synchronized EMMessage getLastMessage() {
        return stored.isEmpty() ? null : stored.get(stored.size() - 1);
    }

    public synchronized void removeMessage(String msgId) {
        for (int i = 0; i < stored.size(); i++) {
            if (stored.get(i).msgId.equals(msgId)) {
                stored.remove(i);
                if (i < loadedFrom) {
                    loadedFrom--;
                }
                return;
            }
        }
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage message : stored) {
            message.unread = false;
        }
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : stored) {
            if (message.unread) {
                count++;
            }
        }
        return count;
    }
}
