// Stand-in for the Hyphenate IM SDK: the in-process IM server (accounts, each user's stored conversations, groups).
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class ImServer {

    static final ImServer INSTANCE = new ImServer();

    /** user name -> password; an unknown user is registered by the first login. */
    private final Map<String, String> accounts = new HashMap<>();
    /** user name -> that user's conversations, by conversation id. */
    private final Map<String, Map<String, EMConversation>> stores = new HashMap<>();
    /** group id -> group. */
    final Map<String, EMGroup> groups = new LinkedHashMap<>();
    /** user name -> push token reported for the device. */
    final Map<String, String> pushTokens = new HashMap<>();

    private ImServer() {
        // The app's backend (outside the app's sandbox) tells this server who joins and leaves groups.
        localserver.ImGroupSync.imServer = new localserver.ImGroupSync.ImServerApi() {
            @Override
            public void join(String groupId, String groupName, String user) {
                EMClient.getInstance().groupManager().createGroup(groupId, groupName, user);
            }

            @Override
            public void leave(String groupId, String user) {
                EMClient.getInstance().groupManager().removeUserFromGroup(groupId, user);
            }
        };
    }

    synchronized boolean checkPassword(String user, String password) {
        String known = accounts.get(user);
        if (known == null) {
            accounts.put(user, password);
            return true;
        }
        return known.equals(password);
    }

    synchronized Map<String, EMConversation> store(String user) {
        Map<String, EMConversation> store = stores.get(user);
        if (store == null) {
            store = new LinkedHashMap<>();
            stores.put(user, store);
        }
        return store;
    }

    synchronized EMConversation conversation(String user, String id, EMConversation.EMConversationType type) {
        Map<String, EMConversation> store = store(user);
        EMConversation conversation = store.get(id);
        if (conversation == null) {
            conversation = new EMConversation(id, type);
            store.put(id, conversation);
        }
        return conversation;
    }

    /**
     * Stores a copy of a sent message with every receiver other than the sender: the peer of a
     * one-to-one chat, or the members of a group. Chat room members are not tracked.
     *
     * @return the copy stored for {@code onlineUser}, or null when that user is not a receiver
     */
    synchronized EMMessage route(EMMessage sent, String onlineUser) {
        EMMessage forOnline = null;
        if (sent.chatType == EMMessage.ChatType.Chat) {
            forOnline = deliver(sent, sent.to, onlineUser);
        } else if (sent.chatType == EMMessage.ChatType.GroupChat) {
            EMGroup group = groups.get(sent.to);
            if (group != null) {
                for (String member : group.members) {
                    if (!member.equals(sent.from)) {
                        EMMessage copy = deliver(sent, member, onlineUser);
                        if (copy != null) {
                            forOnline = copy;
                        }
                    }
                }
            }
        }
        return forOnline;
    }

    private EMMessage deliver(EMMessage sent, String receiver, String onlineUser) {
        EMMessage copy = sent.copyForReceiver();
        conversation(receiver, copy.conversationKey(), EMConversation.typeOf(copy.chatType)).append(copy);
        return receiver.equals(onlineUser) ? copy : null;
    }

    /** Marks the sender's copy of a message as read by its receiver. */
    synchronized void ackRead(String sender, String msgId) {
        Map<String, EMConversation> store = stores.get(sender);
        if (store == null) {
            return;
        }
        for (EMConversation conversation : store.values()) {
            EMMessage message = conversation.find(msgId);
            if (message != null) {
                message.acked = true;
                return;
            }
        }
    }
}
