/*
 * Wraps android.util.Log so most output appears only in debuggable builds. init reads the
 * debuggable flag once into a static field, and every gated method checks it before logging. Until
 * init runs, the gated methods drop their messages. l, for long messages, skips this check and
 * always logs.
 */
package com.meltelix.framework.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

public class LogUtil {
    /**
     * Three states: null before init, then true or false. Once set, it never changes, so later
     * init calls are ignored.
     */
    private static Boolean isDebug;
    public static void init(Context context) {
        if (isDebug == null) {
            // Reads FLAG_DEBUGGABLE from the app's manifest flags. Missing application info counts
            // as not debuggable.
            isDebug = context.getApplicationInfo() != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
    }

    private static boolean isDebug() {
        return isDebug != null && isDebug;
    }


    /**
     * @see Log#v
     */
    public static int v(final String tag, final String msg) {
        // -1 stands in for the byte count that Log returns, marking the message as dropped; the
        // other gated methods do the same.
        if (!isDebug())
            return -1;
        return Log.v(tag, msg);
    }

    /**
     * @see Log#v
     */
    public static int v(final String tag, final String msg, final Throwable tr) {
        if (!isDebug())
            return -1;
        return Log.v(tag, msg, tr);
    }

    /**
     * @see Log#d
     */
    public static int d(final String tag, final String msg) {
        if (!isDebug())
            return -1;
        return Log.d(tag, msg);
    }

    /**
     * @see Log#d
     */
    public static int d(final String tag, final String msg, final Throwable tr) {
        if (!isDebug())
            return -1;
        return Log.d(tag, msg, tr);
    }

    /**
     * @see Log#i
     */
    public static int i(final String tag, final String msg) {
        if (!isDebug())
            return -1;
        return Log.i(tag, msg);
    }

    /**
     * @see Log#i
     */
    public static int i(final String tag, final String msg, final Throwable tr) {
        if (!isDebug())
            return -1;
        return Log.i(tag, msg, tr);
    }

    /**
     * @see Log#w
     */
    public static int w(final String tag, final String msg) {
        if (!isDebug())
            return -1;
        return Log.w(tag, msg);
    }

    /**
     * @see Log#w
     */
    public static int w(final String tag, final String msg, final Throwable tr) {
        if (!isDebug())
            return -1;
        return Log.w(tag, msg, tr);
    }

    /**
     * @see Log#w
     */
    public static int w(final String tag, final Throwable tr) {
        if (!isDebug())
            return -1;
        return Log.w(tag, tr);
    }

    /**
     * @see Log#e
     */
    public static int e(final String tag, final String msg) {
        if (!isDebug())
            return -1;
        return Log.e(tag, msg);
    }

    /**
     * @see Log#e
     */
    public static int e(final String tag, final String msg, final Throwable tr) {
        if (!isDebug())
            return -1;
        return Log.e(tag, msg, tr);
    }

    /**
     * priority goes straight to Log.println, for example Log.WARN.
     */
    public static int println(int priority, final String tag, final String msg) {
        if (!isDebug())
            return -1;
        return Log.println(priority, tag, msg);
    }

    // Logs long messages in chunks of 4000 characters
    public static void l(String TAG, String msg) {
        // Splits the message recursively into 4000-character chunks. A 9000-character message
        // becomes three Log.d calls of 4000, 4000 and 1000. A null msg throws here.
        if (msg.length() > 4000) {
            Log.d(TAG, msg.substring(0, 4000));
            l(TAG, msg.substring(4000));
        } else
            Log.d(TAG, msg);
    }

    /**
     * Public form of the same null-safe check that isDebug() makes.
     */
    public static boolean getIsDebug() {
        return isDebug != null && isDebug;
    }
}
