/*
 * Sets up the app's chat layer once and then serves as the single point other classes ask about
 * chat. init wires EaseUI, its settings, emoticon, profile and notification providers, and the
 * message, connection and group listeners, so it must run before pushActivity, popActivity or
 * getNotifier, which use easeUI without a null check. Incoming messages pass through IsRepeatMsg
 * to drop repeats; system messages (extension type 7) are parsed from their "lfoption" JSON and
 * turned into EventBus events. The three sync flags and the repeat-id set are shared state that
 * reset clears after logout.
 */
package com.meltelix.agent.business.im;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMucSharedFile;
import com.meltelix.agent.business.db.dbmodel.AgentInfo;
import com.meltelix.agent.business.im.domain.EaseUser;
import com.meltelix.agent.business.im.model.EaseNotifier;
import com.meltelix.agent.business.im.model.SystemMsgModel;
import com.meltelix.agent.business.im.utils.EaseCommonUtils;
import com.meltelix.agent.business.im.utils.ImCommonUtil;
import com.meltelix.agent.business.im.utils.ImInfoUtil;
import com.meltelix.agent.business.im.utils.PreferenceManager;
import com.meltelix.agent.common.eventbus.ImEvent;
import com.meltelix.agent.common.preferences.PassengerPreference;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.AgentConnectionListener;
import unnamed.AgentMessageListener;
import unnamed.ChatNotificationProvider;
import unnamed.ChatSettingsProvider;
import unnamed.EmojiconProvider;
import unnamed.LogoutCallback;

/**
 * The app's chat helper: sets up EaseUI and its providers, listens for messages, connection and
 * group changes, and answers the chat questions of the other classes.
 */
public class AgentHelper {
    /**
     * Created lazily by getInstance; that method synchronizes on the class, while IsRepeatMsg and
     * reset lock the instance.
     */
    private static AgentHelper instance = null;

    /** Ids of the last received messages, to drop a message delivered twice. */
    private static final int MAX_RECEIVED_IDS = 200;

    /**
     * A non-null value marks init as done, which is how a second init call is turned away.
     */
    public Context appContext;
    public EaseUI easeUI;
    public AgentSettingsModel agentModel;

    /**
     * Set by the asyncFetch methods and cleared only by reset.
     */
    public boolean isGroupsSyncedWithServer = false;
    public boolean isContactsSyncedWithServer = false;
    public boolean isBlackListSyncedWithServer = false;

    public boolean isVideoCalling;
    public boolean isVoiceCalling;

    /**
     * Kept in insertion order, so the first element is always the oldest id; this is what lets
     * IsRepeatMsg evict in arrival order.
     */
    private final Set<String> receivedMsgIds = new LinkedHashSet<String>();

    private AgentHelper() {
    }

    public synchronized static AgentHelper getInstance() {
        if (instance == null) {
            instance = new AgentHelper();
        }
        return instance;
    }

    /**
     * Sets up the chat UI and listeners; a second call does nothing.
     */
    public void init(Context context) {
        // Checked before any setup, so listeners are never registered twice and messages are not
        // delivered twice.
        if (appContext != null) {
            return;
        }
        // The application context outlives any activity passed in; the given context is used only
        // when none is available.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Must come before AgentSettingsModel is used, because its getters read
        // PreferenceManager.getInstance().
        PreferenceManager.init(appContext);
        agentModel = new AgentSettingsModel();
        easeUI = EaseUI.getInstance();
        // EaseUI.init creates the notifier, so this must come before getNotifier() below, which
        // would otherwise return null.
        easeUI.init(appContext);
        easeUI.setSettingsProvider(new ChatSettingsProvider(this));
        easeUI.setEmojiconInfoProvider(new EmojiconProvider(this));
        // The method reference makes getUserInfo the profile lookup the chat screens use for names
        // and avatars.
        easeUI.setUserProfileProvider(this::getUserInfo);
        easeUI.getNotifier().setNotificationInfoProvider(new ChatNotificationProvider(this));
        EMClient.getInstance().chatManager().addMessageListener(new AgentMessageListener(this));
        EMClient.getInstance().addConnectionListener(new AgentConnectionListener(this));
        EMClient.getInstance().groupManager().addGroupChangeListener(new GroupChangeListener());
    }

    public void pushActivity(Activity activity) {
        easeUI.pushActivity(activity);
    }

    public void popActivity(Activity activity) {
        easeUI.popActivity(activity);
    }

    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    public EaseNotifier getNotifier() {
        return easeUI.getNotifier();
    }

    /**
     * @return true when a message with this id was received before
     */
    public synchronized boolean IsRepeatMsg(EMMessage message) {
        // Works as a bounded sliding window: an id seen once is rejected until 200 newer ids push
        // it out. Example: after ids a1..a200, receiving a201 makes the size 201, so a1 is removed
        // and a later a1 counts as new again.
        String msgId = message.getMsgId();
        if (receivedMsgIds.contains(msgId)) {
            return true;
        }
        receivedMsgIds.add(msgId);
        // Checked after the add, so the set briefly holds 201 ids and is cut back to 200.
        if (receivedMsgIds.size() > MAX_RECEIVED_IDS) {
            receivedMsgIds.remove(receivedMsgIds.iterator().next());
        }
        return false;
    }

    /**
     * A system message about a new passenger source marks the passenger tab as having news and
     * shows its red point.
     */
    public void passengerPiont(EMMessage message) {
        SystemMsgModel systemMsgModel = getSystemMsgModel(message);
        // Type 5 is the only case handled here; the flag is written before the event is posted, so
        // a subscriber reading the preference sees 1.
        if (systemMsgModel != null && systemMsgModel.systemMessageType == 5) {
            PassengerPreference.writePassengerIsNew(appContext, 1);
            ImEvent.DismissPassengerPointEvent event = new ImEvent.DismissPassengerPointEvent();
            event.passengerSize = 1;
            EventBus.getDefault().post(event);
        }
    }

    /**
     * A system message about a customer (detail or history) tells the passenger screens to
     * refresh.
     */
    public void promptCustomer(EMMessage message) {
        SystemMsgModel systemMsgModel = getSystemMsgModel(message);
        // Only types 1 and 6 post; the type goes with the event so subscribers can tell the two
        // apart.
        if (systemMsgModel != null && (systemMsgModel.systemMessageType == 1 || systemMsgModel.systemMessageType == 6)) {
            ImEvent.CheckNewSunPassgerEvent event = new ImEvent.CheckNewSunPassgerEvent();
            event.msgType = systemMsgModel.systemMessageType;
            EventBus.getDefault().post(event);
        }
    }

    /**
     * System messages are kept as unread until their row is opened.
     */
    public void checkCustomerSubSystemMsg(EMMessage message) {
        ImCommonUtil.insertUnreadSystemMessage(message);
    }

    /**
     * Parses the "lfoption" of a type 7 (system) message; null for any other message.
     */
    private SystemMsgModel getSystemMsgModel(EMMessage message) {
        try {
            // A missing attribute defaults to "0", which is not 7, so plain chat messages return
            // null without parsing.
            String extType = message.getStringAttribute("lfexttype", "0");
            // A non-numeric value throws NumberFormatException, which the catch below turns into
            // null.
            if (TextUtils.isEmpty(extType) || Integer.parseInt(extType) != 7) {
                return null;
            }
            ObjectMapper objectMapper = new ObjectMapper();
            // Fields in "lfoption" that SystemMsgModel lacks are ignored instead of failing the
            // whole parse.
            objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            return objectMapper.readValue(message.getStringAttribute("lfoption"), SystemMsgModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The user shown for an IM id, from the agents stored locally; null when unknown.
     */
    public EaseUser getUserInfo(String username) {
        // Only local data is used, so an agent not yet stored shows with no nick or avatar.
        AgentInfo agentInfo = ImInfoUtil.getInstance().getAgentInfoFromLocal(username);
        if (agentInfo == null) {
            return null;
        }
        EaseUser user = new EaseUser(username);
        user.setNick(agentInfo.name);
        user.setAvatar(agentInfo.headRoundImgUrl);
        return user;
    }

    public String getNotificationText(EMMessage message) {
        return EaseCommonUtils.getMessageDigest(message, appContext);
    }

    public void onCurrentAccountRemoved() {
        // Both forced-logout cases keep the device token bound, passing false and no callback.
        logout(false, null);
    }

    public void onConnectionConflict() {
        logout(false, null);
    }

    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        EMClient.getInstance().logout(unbindDeviceToken, new LogoutCallback(this, callback));
    }

    public void asyncFetchGroupsFromServer(EMCallBack callback) {
        // Sets the flag and calls onSuccess synchronously on the caller's thread once
        // loadAllGroups returns.
        EMClient.getInstance().groupManager().loadAllGroups();
        isGroupsSyncedWithServer = true;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void asyncFetchContactsFromServer(EMCallBack callback) {
        // No request is made; the flag is set and success is reported right away. The blacklist
        // method below works the same way.
        isContactsSyncedWithServer = true;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void asyncFetchBlackListFromServer(EMCallBack callback) {
        isBlackListSyncedWithServer = true;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Clears the sync flags and the notifier after logout.
     */
    public synchronized void reset() {
        isGroupsSyncedWithServer = false;
        isContactsSyncedWithServer = false;
        isBlackListSyncedWithServer = false;
        receivedMsgIds.clear();
        // Guarded because reset can run before init, when easeUI is still null.
        if (easeUI != null && easeUI.getNotifier() != null) {
            easeUI.getNotifier().reset();
        }
    }

    /**
     * Message settings read from the chat preferences; nothing is muted by id.
     */
    public static class AgentSettingsModel {
        /**
         * Each getter reads the preference on every call, so a change in settings applies to the
         * next message.
         */
        public boolean getSettingMsgNotification() {
            return PreferenceManager.getInstance().getSettingMsgNotification();
        }

        public boolean getSettingMsgSound() {
            return PreferenceManager.getInstance().getSettingMsgSound();
        }

        public boolean getSettingMsgVibrate() {
            return PreferenceManager.getInstance().getSettingMsgVibrate();
        }

        public boolean getSettingMsgSpeaker() {
            return PreferenceManager.getInstance().getSettingMsgSpeaker();
        }

        /**
         * A new empty list each time, so no user or group is muted.
         */
        public List<String> getDisabledIds() {
            return new ArrayList<String>();
        }

        public List<String> getDisabledGroups() {
            return new ArrayList<String>();
        }
    }

    /**
     * Being removed from a group (type 1) or the group being dissolved (type 2) is posted as a
     * GroupChangeEvent for the conversation list.
     */
    class GroupChangeListener implements EMGroupChangeListener {
        /**
         * An inner class so it can reach the helper; only removal and destruction are posted,
         * every other group callback does nothing.
         */
        @Override
        public void onUserRemoved(String groupId, String groupName) {
            postGroupChange(groupId, groupName, 1);
        }

        @Override
        public void onGroupDestroyed(String groupId, String groupName) {
            postGroupChange(groupId, groupName, 2);
        }

        private void postGroupChange(String groupId, String groupName, int type) {
            ImEvent.GroupChangeEvent event = new ImEvent.GroupChangeEvent();
            event.groupId = groupId;
            event.groupName = groupName;
            event.type = type;
            EventBus.getDefault().post(event);
        }

        @Override
        public void onMemberJoined(String groupId, String member) {
        }

        @Override
        public void onMemberExited(String groupId, String member) {
        }

        @Override
        public void onMuteListAdded(String groupId, List<String> mutes, long muteExpire) {
        }

        @Override
        public void onMuteListRemoved(String groupId, List<String> mutes) {
        }

        @Override
        public void onAdminAdded(String groupId, String administrator) {
        }

        @Override
        public void onAdminRemoved(String groupId, String administrator) {
        }

        @Override
        public void onOwnerChanged(String groupId, String newOwner, String oldOwner) {
        }

        @Override
        public void onSharedFileAdded(String groupId, EMMucSharedFile sharedFile) {
        }

        @Override
        public void onSharedFileDeleted(String groupId, String fileId) {
        }

        @Override
        public void onAnnouncementChanged(String groupId, String announcement) {
        }
    }
}
