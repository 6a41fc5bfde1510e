/*
 * Process-wide holder for chat UI state: the notifier, the user-profile, settings and emoticon
 * providers, and a list of activities that are in the foreground. Providers stay null until their
 * setter is called, so callers must handle null until AgentHelper.init has run. Activities are
 * tracked by explicit push and pop calls; hasForegroundActivies only reports whether the list is
 * non-empty.
 */
package com.meltelix.agent.business.im;

import android.app.Activity;
import android.content.Context;

import com.hyphenate.chat.EMMessage;
import com.meltelix.agent.business.im.domain.EaseEmojicon;
import com.meltelix.agent.business.im.domain.EaseUser;
import com.meltelix.agent.business.im.model.EaseNotifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Chat UI singleton: holds the notifier, the providers the chat screens ask, and the activities in
 * the foreground.
 */
public final class EaseUI {
    private static EaseUI instance = null;

    private EaseUserProfileProvider userProvider;
    private EaseSettingsProvider settingsProvider;
    private EaseEmojiconInfoProvider emojiconInfoProvider;
    private EaseNotifier notifier = null;
    public Context appContext = null;
    /**
     * Guards init so the notifier is built only once per process.
     */
    private boolean sdkInited = false;
    private final List<Activity> activityList = new ArrayList<Activity>();

    private EaseUI() {
    }

    public synchronized static EaseUI getInstance() {
        if (instance == null) {
            instance = new EaseUI();
        }
        return instance;
    }

    /**
     * Runs once; later calls return true without doing anything.
     */
    public synchronized boolean init(Context context) {
        // A repeat call keeps the first context and notifier and still returns true, so the result
        // never signals failure.
        if (sdkInited) {
            return true;
        }
        // Stored as given; AgentHelper passes the application context here.
        appContext = context;
        // The notifier exists only after this line; getNotifier returns null before init.
        notifier = new EaseNotifier().init(context);
        sdkInited = true;
        return true;
    }

    public void pushActivity(Activity activity) {
        // Skips an activity already in the list, so pushing twice still needs only one pop.
        if (!activityList.contains(activity)) {
            // Inserted at index 0, so the most recently pushed activity is first.
            activityList.add(0, activity);
        }
    }

    public void popActivity(Activity activity) {
        activityList.remove(activity);
    }

    public boolean hasForegroundActivies() {
        // True while at least one pushed activity has not been popped.
        return activityList.size() != 0;
    }

    public EaseNotifier getNotifier() {
        return notifier;
    }

    public void setUserProfileProvider(EaseUserProfileProvider userProvider) {
        this.userProvider = userProvider;
    }

    public EaseUserProfileProvider getUserProfileProvider() {
        return userProvider;
    }

    public void setSettingsProvider(EaseSettingsProvider settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    public EaseSettingsProvider getSettingsProvider() {
        return settingsProvider;
    }

    public void setEmojiconInfoProvider(EaseEmojiconInfoProvider emojiconInfoProvider) {
        this.emojiconInfoProvider = emojiconInfoProvider;
    }

    public EaseEmojiconInfoProvider getEmojiconInfoProvider() {
        return emojiconInfoProvider;
    }

    /**
     * Gives the user shown for an IM id.
     */
    public interface EaseUserProfileProvider {
        EaseUser getUser(String username);
    }

    /**
     * Looks up emoticons by their identity code.
     */
    public interface EaseEmojiconInfoProvider {
        EaseEmojicon getEmojiconInfo(String emojiconIdentityCode);

        Map<String, Object> getTextEmojiconMapping();
    }

    /**
     * Answers whether a message may notify, sound or vibrate, and whether the speaker is on.
     */
    public interface EaseSettingsProvider {
        boolean isMsgNotifyAllowed(EMMessage message);

        boolean isMsgSoundAllowed(EMMessage message);

        boolean isMsgVibrateAllowed(EMMessage message);

        boolean isSpeakerOpened();
    }
}
