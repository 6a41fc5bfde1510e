package com.meltelix.agent.business.im.utils;

import android.os.Build;

/**
 * Platform version checks used by the video album screens.
 */
public class Utils {

    private Utils() {
    }

    public static boolean hasJellyBean() {
        // True from API level 16 (Jelly Bean) on.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }
}
