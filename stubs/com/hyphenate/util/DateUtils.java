// Stand-in for the Hyphenate IM SDK: formats a duration given in milliseconds as mm:ss.
package com.hyphenate.util;

import java.util.Locale;

public class DateUtils {

    public static String toTime(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
