/*
 * Wraps one SharedPreferences file as a process-wide singleton: init opens it once from the first
 * Context given, and getInstance throws until that has happened. The server override is one
 * comma-joined string split back into an array; the chat switches are booleans.
 */
package com.meltelix.agent.business.im.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Chat settings and the debug server override, kept in the "saveInfo" preference file. init must
 * run before getInstance is used.
 */
public class PreferenceManager {
    public static final String PREFERENCE_NAME = "saveInfo";
    private static final String KEY_SERVER_IP = "shared_key_server_ip";
    private static final String KEY_SETTING_NOTIFICATION = "shared_key_setting_notification";
    private static final String KEY_SETTING_SOUND = "shared_key_setting_sound";
    private static final String KEY_SETTING_VIBRATE = "shared_key_setting_vibrate";
    private static final String KEY_SETTING_SPEAKER = "shared_key_setting_speaker";

    private static PreferenceManager mPreferencemManager;
    /**
     * Static, and set by the constructor, which init runs at most once.
     */
    private static SharedPreferences mSharedPreferences;

    private PreferenceManager(Context cxt) {
        mSharedPreferences = cxt.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context cxt) {
        // Later calls, even with another Context, keep the first instance.
        if (mPreferencemManager == null) {
            mPreferencemManager = new PreferenceManager(cxt);
        }
    }

    public synchronized static PreferenceManager getInstance() {
        if (mPreferencemManager == null) {
            throw new RuntimeException("please init first!");
        }
        return mPreferencemManager;
    }

    /**
     * Stores house host, house port, agent host and agent port in that order.
     */
    public void setServerIp(String houseIp, String housePort, String agentIp, String agentPort) {
        // apply updates the in-memory values at once and writes the file in the background. A null
        // argument is joined as the text "null".
        mSharedPreferences.edit().putString(KEY_SERVER_IP,
                houseIp + "," + housePort + "," + agentIp + "," + agentPort).apply();
    }

    /**
     * @return the four stored values, or null when none were stored
     */
    public String[] getServerIp() {
        String value = mSharedPreferences.getString(KEY_SERVER_IP, null);
        if (value == null) {
            return null;
        }
        // Values containing a comma split into extra elements, and trailing empty values are
        // dropped: ("a","1","","") is stored as "a,1,," and read back as two elements.
        return value.split(",");
    }

    public boolean getSettingMsgNotification() {
        // Switches never written read as true, so notification, sound, vibrate and speaker all
        // start on.
        return mSharedPreferences.getBoolean(KEY_SETTING_NOTIFICATION, true);
    }

    public boolean getSettingMsgSound() {
        return mSharedPreferences.getBoolean(KEY_SETTING_SOUND, true);
    }

    public boolean getSettingMsgVibrate() {
        return mSharedPreferences.getBoolean(KEY_SETTING_VIBRATE, true);
    }

    public boolean getSettingMsgSpeaker() {
        return mSharedPreferences.getBoolean(KEY_SETTING_SPEAKER, true);
    }
}
