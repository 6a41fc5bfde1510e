/*
 * Gates Android logcat output on the switches stored in AnalyticsSettings, so each call reads the
 * current preference values and prints only when the matching switch is on.
 */
package unnamed;

import android.util.Log;

public class AnalyticsLog {
    public static void logDebug(String message) {
        if (AnalyticsSettings.isDebugLogEnabled()) {
            // String.valueOf turns a null message into the text "null", so Log always receives a
            // non-null string.
            Log.d("AnalyticsTag", String.valueOf(message));
        }
    }

    public static void logError(String message) {
        if (AnalyticsSettings.isEventLogEnabled()) {
            Log.e("AnalyticsTag", String.valueOf(message));
        }
    }

    /**
     * Only the page, event and session tags can print; any other tag, or a null tag, prints
     * nothing.
     */
    public static void logByTag(String tag, String message) {
        if ("AnalyticsTagPage".equals(tag) && AnalyticsSettings.isPageLogEnabled()) {
            Log.i(tag, String.valueOf(message));
        }
        if ("AnalyticsTagEvent".equals(tag) && AnalyticsSettings.isEventLogEnabled()) {
            Log.i(tag, String.valueOf(message));
        }
        if ("AnalyticsTagSession".equals(tag) && AnalyticsSettings.isSessionLogEnabled()) {
            Log.i(tag, String.valueOf(message));
        }
    }
}
