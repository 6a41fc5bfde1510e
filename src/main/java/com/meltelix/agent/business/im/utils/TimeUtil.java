package com.meltelix.agent.business.im.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time labels of the chat: the time alone for today, "昨天" and the time for yesterday, the date
 * and time for older messages.
 */
public class TimeUtil {
    /** Messages less than this many milliseconds apart share one time label. */
    private static final long INTERVAL_IN_MILLISECONDS = 30 * 1000;

    public static String getTimestampString(Date messageDate) {
        // Both calendars use the default time zone.
        Calendar message = Calendar.getInstance();
        message.setTime(messageDate);
        Calendar now = Calendar.getInstance();
        String pattern;
        if (isSameDay(message, now)) {
            pattern = "HH:mm";
        } else {
            // now becomes yesterday, and the year check below compares against that date.
            now.add(Calendar.DAY_OF_YEAR, -1);
            if (isSameDay(message, now)) {
                return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(messageDate);
            }
            pattern = message.get(Calendar.YEAR) == now.get(Calendar.YEAR) ? "M月d日 HH:mm" : "yyyy年M月d日 HH:mm";
        }
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(messageDate);
    }

    /**
     * Example: 10:00:00 and 10:00:29 share a label, but 10:00:30 does not.
     */
    public static boolean isCloseEnough(long time1, long time2) {
        return Math.abs(time1 - time2) < INTERVAL_IN_MILLISECONDS;
    }

    private static boolean isSameDay(Calendar c1, Calendar c2) {
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }
}
