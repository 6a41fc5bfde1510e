// Stand-in for the Hyphenate IM SDK: conversations of the logged-in user, sending, receiving and read marks.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    private final EMClient client;
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    private Map<String, EMConversation> store() {
        String user = client.getCurrentUser();
        return user == null ? new LinkedHashMap<String, EMConversation>() : ImServer.INSTANCE.store(user);
    }

    public EMConversation getConversation(String id) {
        synchronized (ImServer.INSTANCE) {
            return store().get(id);
        }
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        String user = client.getCurrentUser();
        if (user == null) {
            return null;
        }
        synchronized (ImServer.INSTANCE) {
            EMConversation conversation = store().get(id);
            if (conversation == null && createIfNotExists) {
                conversation = ImServer.INSTANCE.conversation(user, id, type);
            }
            return conversation;
        }
    }

    public Map<String, EMConversation> getAllConversations() {
        synchronized (ImServer.INSTANCE) {
            return new LinkedHashMap<>(store());
        }
    }

    /** Loads the stored conversations, each with only its newest message in memory. */
    public void loadAllConversations() {
        synchronized (ImServer.INSTANCE) {
            for (EMConversation conversation : store().values()) {
                conversation.unloadAllButLast();
            }
        }
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        synchronized (ImServer.INSTANCE) {
            // Removes the conversation together with its messages whatever deleteMessages says.
            // The SDK keeps the stored messages when it is false.
            return store().remove(id) != null;
        }
    }

    public EMMessage getMessage(String msgId) {
        if (msgId == null) {
            return null;
        }
        synchronized (ImServer.INSTANCE) {
            for (EMConversation conversation : store().values()) {
                EMMessage message = conversation.find(msgId);
                if (message != null) {
                    return message;
                }
            }
        }
        return null;
    }

    /** Saves changes made to a stored message; false when the message is not stored. */
    public boolean updateMessage(EMMessage message) {
        // Nothing is written here. The store holds this same object, so changes already show. A
        // different instance with the same id gives false, where the SDK would update the stored
        // message by its id.
        return message != null && getMessage(message.msgId) == message;
    }

    /** Stores a message in its conversation of the logged-in user only, without sending it. */
    public void saveMessage(EMMessage message) {
        String user = client.getCurrentUser();
        if (user == null) {
            return;
        }
        synchronized (ImServer.INSTANCE) {
            EMConversation conversation = ImServer.INSTANCE.conversation(user, message.conversationKey(),
                    EMConversation.typeOf(message.chatType));
            if (conversation.find(message.msgId) == null) {
                conversation.append(message);
            }
        }
    }

    /**
     * Stores the message in its conversation and hands it to the in-process server, which stores a
     * copy with each receiver. A receiver that is the logged-in user gets it at once through the
     * message listeners. The status ends as SUCCESS, or FAIL when nobody is logged in.
     */
    public void sendMessage(EMMessage message) {
        String user = client.getCurrentUser();
        EMCallBack callback = message.statusCallback;
        if (user == null) {
            message.setStatus(EMMessage.Status.FAIL);
            if (callback != null) {
                callback.onError(201, "User is not logged in");
            }
            return;
        }
        message.from = user;
        message.direct = EMMessage.Direct.SEND;
        message.setStatus(EMMessage.Status.INPROGRESS);
        EMMessage incoming;
        synchronized (ImServer.INSTANCE) {
            EMConversation conversation = ImServer.INSTANCE.conversation(user, message.conversationKey(),
                    EMConversation.typeOf(message.chatType));
            if (conversation.find(message.msgId) == null) {
                conversation.append(message);
            }
            incoming = ImServer.INSTANCE.route(message, user);
        }
        // Status and callback arrive before sendMessage returns, on the caller's thread. The SDK
        // sends asynchronously and calls back later from its own thread.
        message.setStatus(EMMessage.Status.SUCCESS);
        if (callback != null) {
            callback.onProgress(100, null);
            callback.onSuccess();
        }
        if (incoming != null) {
            notifyReceived(incoming);
        }
    }

    /**
     * The other side of a chat: stores an incoming message (sent by someone else to the logged-in
     * user or to one of their groups) as unread and passes it to the message listeners.
     */
    public void receiveMessage(EMMessage message) {
        String user = client.getCurrentUser();
        if (user == null) {
            return;
        }
        message.direct = EMMessage.Direct.RECEIVE;
        message.status = EMMessage.Status.SUCCESS;
        message.unread = true;
        if (message.to == null) {
            message.to = user;
        }
        synchronized (ImServer.INSTANCE) {
            ImServer.INSTANCE.conversation(user, message.conversationKey(),
                    EMConversation.typeOf(message.chatType)).append(message);
        }
        notifyReceived(message);
    }

    private void notifyReceived(EMMessage message) {
        List<EMMessage> messages = Collections.singletonList(message);
        for (EMMessageListener listener : listeners) {
            if (message.type == EMMessage.Type.CMD) {
                listener.onCmdMessageReceived(messages);
            } else {
                listener.onMessageReceived(messages);
            }
        }
    }

    /** Marks a received message as read and tells its sender's copy that it was read. */
    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        if (client.getCurrentUser() == null) {
            throw new HyphenateException(201, "User is not logged in");
        }
        EMMessage message = getMessage(messageId);
        if (message != null) {
            message.acked = true;
            message.unread = false;
        }
        ImServer.INSTANCE.ackRead(to, messageId);
    }

    public int getUnreadMessageCount() {
        int count = 0;
        synchronized (ImServer.INSTANCE) {
            for (EMConversation conversation : store().values()) {
                count += conversation.getUnreadMsgCount();
            }
        }
        return count;
    }

    /** Downloads remoteUrl to localFilePath over HTTP on a background thread. */
    public void downloadFile(final String remoteUrl, final String localFilePath,
                             final Map<String, String> headers, final EMCallBack callback) {
        new Thread(() -> {
            File target = new File(localFilePath);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(remoteUrl).openConnection();
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    callback.onError(code, "download failed: HTTP " + code);
                    return;
                }
                long total = connection.getContentLengthLong();
                File parent = target.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int lastProgress = -1;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            callback.onProgress(progress, null);
                        }
                    }
                }
                callback.onSuccess();
            } catch (Exception e) {
                callback.onError(302, String.valueOf(e.getMessage()));
            }
        }, "EMChatManager-download").start();
    }
}
