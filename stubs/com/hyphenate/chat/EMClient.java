// Stand-in for the Hyphenate IM SDK: the client singleton, logged in against the in-process IM server.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final EMChatRoomManager chatroomManager = new EMChatRoomManager(this);
    private final EMCallManager callManager = new EMCallManager(this);
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private volatile String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatroomManager;
    }

    public EMCallManager callManager() {
        return callManager;
    }

    /**
     * The first login of a user name registers it with the password given; later logins must
     * give the same password. Error codes are the SDK's: 101 invalid user name, 200 already
     * logged in, 202 authentication failed.
     */
    public void login(String username, String password, EMCallBack callback) {
        // Every callback fires before login returns, on the caller's thread; the SDK reports from
        // its own thread later.
        if (username == null || username.isEmpty()) {
            callback.onError(101, "Invalid user name");
            return;
        }
        if (currentUser != null) {
            callback.onError(200, "User is already login");
            return;
        }
        if (!ImServer.INSTANCE.checkPassword(username, password)) {
            callback.onError(202, "User authentication failed");
            return;
        }
        currentUser = username;
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
        callback.onSuccess();
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        String user = currentUser;
        currentUser = null;
        if (unbindToken && user != null) {
            synchronized (ImServer.INSTANCE) {
                ImServer.INSTANCE.pushTokens.remove(user);
            }
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    /** Records the device's Huawei push token for the logged-in user; ignored when logged out. */
    public void sendHMSPushTokenToServer(String appId, String token) {
        String user = currentUser;
        if (user != null) {
            synchronized (ImServer.INSTANCE) {
                ImServer.INSTANCE.pushTokens.put(user, token);
            }
        }
    }
}
