/*
 * Stores the device-mode flag, the log switches and the developer user in a private
 * SharedPreferences file, and exposes them through static getters and setters used by
 * AnalyticsLog, the uploaders and the switch listeners. init must run first: until it sets the
 * preferences, each setter does nothing and each getter returns a fixed fallback instead of a
 * stored value. Writes use commit, so each setter blocks its thread until the change is written to
 * disk.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class AnalyticsSettings {
    /**
     * Supplies the native-log default when no value has been stored.
     */
    private static AnalyticsConfig callback;
    private static SharedPreferences preferences;

    public static void init(Context context, AnalyticsConfig callback) {
        AnalyticsSettings.callback = callback;
        // Calling init again replaces the store and callback that every other method here reads.
        preferences = context.getSharedPreferences("sp_config_device", Context.MODE_PRIVATE);
    }

    public static boolean isDeviceEnabled() {
        // Device mode is off both before init and when it has never been set.
        return preferences != null && preferences.getBoolean("isEnableDevice", false);
    }

    public static void setDeviceEnabled(boolean isEnabled) {
        if (preferences != null) {
            preferences.edit().putBoolean("isEnableDevice", isEnabled).commit();
        }
    }

    public static boolean isGlobalLogEnabled() {
        // Returns true before init, so the global switch counts as on until preferences exist.
        return preferences == null || preferences.getBoolean("isEnableGlobalLog", true);
    }

    public static void setGlobalLogEnabled(boolean isEnabled) {
        if (preferences != null) {
            preferences.edit().putBoolean("isEnableGlobalLog", isEnabled).commit();
        }
    }

    public static boolean isPageLogEnabled() {
        // Before init this evaluates to false; after init it returns the stored value, which
        // defaults to true.
        return isGlobalLogEnabled() && preferences == null ? false : preferences.getBoolean("isEnablePageLog", true);
    }

    public static void setPageLogEnabled(boolean isEnabled) {
        if (preferences != null) {
            preferences.edit().putBoolean("isEnablePageLog", isEnabled).commit();
        }
    }

    public static boolean isEventLogEnabled() {
        return isGlobalLogEnabled() && preferences == null ? false : preferences.getBoolean("isEnableEventLog", true);
    }

    public static void setEventLogEnabled(boolean isEnabled) {
        if (preferences != null) {
            preferences.edit().putBoolean("isEnableEventLog", isEnabled).commit();
        }
    }

    public static boolean isSessionLogEnabled() {
        // Before init this is false; after init it is the stored value, which defaults to off.
        return !isGlobalLogEnabled() || preferences != null ? preferences.getBoolean("isEnableSessionLog", false) : false;
    }

    public static void setSessionLogEnabled(boolean isEnabled) {
        if (preferences != null) {
            preferences.edit().putBoolean("isEnableSessionLog", isEnabled).commit();
        }
    }

    public static boolean isNativeLogEnabled() {
        // When nothing is stored, the default comes from the callback given to init, or is false
        // if that callback is null; before init the result is false.
        return !isGlobalLogEnabled() || preferences != null ? preferences.getBoolean("isEnableNativeLog", callback != null && callback.isNativeLogEnabled()) : false;
    }

    public static void setNativeLogEnabled(boolean isEnabled) {
        if (preferences != null) {
            preferences.edit().putBoolean("isEnableNativeLog", isEnabled).commit();
        }
    }

    public static boolean isDebugLogEnabled() {
        return !isGlobalLogEnabled() || preferences != null ? preferences.getBoolean("isEnableDebugLog", false) : false;
    }

    public static void setDebugLogEnabled(boolean isEnabled) {
        if (preferences != null) {
            preferences.edit().putBoolean("isEnableDebugLog", isEnabled).commit();
        }
    }

    public static boolean isErrorLogEnabled() {
        // Unlike the other switches, this one reports true before init and defaults to on when
        // unset.
        return !isGlobalLogEnabled() || preferences != null ? preferences.getBoolean("isEnableErrorLog", true) : true;
    }

    public static void setErrorLogEnabled(boolean isEnabled) {
        if (preferences != null) {
            preferences.edit().putBoolean("isEnableErrorLog", isEnabled).commit();
        }
    }

    public static String getDevUser() {
        // Null before init or when no developer user has been saved; PageUploader and
        // PageDataUploader pass it with every upload.
        return preferences != null ? preferences.getString("DevUser", null) : null;
    }

    public static void setDevUser(String devUser) {
        if (preferences != null) {
            preferences.edit().putString("DevUser", devUser).commit();
        }
    }
}
