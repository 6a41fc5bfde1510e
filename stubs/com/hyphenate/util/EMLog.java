// Stand-in for the Hyphenate IM SDK: log helper; debug lines are written only in debug mode.
package com.hyphenate.util;

import android.util.Log;

public class EMLog {

    public static boolean debugMode = false;

    public static void d(String tag, String msg) {
        if (debugMode) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
