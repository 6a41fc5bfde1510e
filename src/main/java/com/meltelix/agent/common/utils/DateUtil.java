package com.meltelix.agent.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date labels and parsing for the screens. Formatters use the default zone, which LFApplication
 * sets to Asia/Shanghai.
 */
public class DateUtil {

    public static final String FORMAT_DAY = "yyyy-MM-dd";
    /**
     * The L suffix keeps this and the derived constants in long. 30 * DAY is 2,592,000,000, beyond
     * int.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * How long ago a time was: "刚刚" under a minute (and for future times), then minutes, hours,
     * days up to 30, and the date itself after that.
     */
    public static String displayTime(long time) {
        long diff = System.currentTimeMillis() - time;
        // A time in the future gives a negative diff and lands here too.
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            // Integer division truncates: 119 seconds ago gives "1分钟前".
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        return getFormatDate(time, FORMAT_DAY);
    }

    public static String displayTime(Date date) {
        return date == null ? "" : displayTime(date.getTime());
    }

    /**
     * yyyy-MM-dd.
     */
    public static String displayDate(long time) {
        return getFormatDate(time, FORMAT_DAY);
    }

    public static String displayDate(Date date) {
        return date == null ? "" : displayDate(date.getTime());
    }

    /**
     * yyyy-MM-dd HH:mm.
     */
    public static String getDate(Date date) {
        return date == null ? "" : getFormatDate(date.getTime(), "yyyy-MM-dd HH:mm");
    }

    public static String getFormatDate(long time, String format) {
        // A new formatter on each call because SimpleDateFormat is not thread-safe. Locale.CHINA
        // keeps the digits and names fixed regardless of device locale.
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(time));
    }

    public static String getFormatDate(Date date, String format) {
        return date == null ? "" : getFormatDate(date.getTime(), format);
    }

    /**
     * The day of a time as yyyy-MM-dd, e.g. the key under which the daily tasks are kept.
     */
    public static String millis2String(long time) {
        return getFormatDate(time, FORMAT_DAY);
    }

    /**
     * Month and day, e.g. "03月07日".
     */
    public static String getDateMonthandDay(long time) {
        return getFormatDate(time, "MM月dd日");
    }

    public static String getTodayDate(String format) {
        return getFormatDate(System.currentTimeMillis(), format);
    }

    /**
     * Parses yyyy-MM-dd; single-digit months and days ("2024-3-7") are accepted. Null when the text
     * is not a date.
     */
    public static Date getDateFromStr(String str) {
        return getDateFromStr(str, FORMAT_DAY);
    }

    public static Date getDateFromStr(String str, String format) {
        if (str == null) {
            return null;
        }
        try {
            // SimpleDateFormat is lenient by default: "2024-13-01" rolls over into the next year
            // instead of failing. Trailing text after a valid date is ignored.
            return new SimpleDateFormat(format, Locale.CHINA).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * True when the first yyyy-MM-dd date is on or before the second; false when either is not a
     * date.
     */
    public static boolean compareDate(String first, String second) {
        Date d1 = getDateFromStr(first);
        Date d2 = getDateFromStr(second);
        // !after makes equal dates count as true.
        return d1 != null && d2 != null && !d1.after(d2);
    }

    /**
     * True when today has the month and day of the given date.
     */
    public static boolean isBirthday(Date birthday) {
        if (birthday == null) {
            return false;
        }
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        Calendar today = Calendar.getInstance();
        // The year is ignored. A birthday on Feb 29 matches only in leap years.
        return birth.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                && birth.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Labels of the seven days from today on, e.g. "03月07日(周四)".
     */
    public static List<String> formatDateToWeek() {
        List<String> list = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so minus one indexes WEEK_DAYS, which starts
            // at 周日.
            list.add(getFormatDate(c.getTimeInMillis(), "MM月dd日") + "(" + WEEK_DAYS[c.get(Calendar.DAY_OF_WEEK) - 1] + ")");
            // Adding days rolls over month and year ends.
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    /**
     * The starts (00:00) of the seven days from the given date on, in epoch milliseconds.
     */
    public static List<Long> dateToLong(Date date) {
        List<Long> list = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        // date must not be null; setTime would throw.
        c.setTime(date);
        // HOUR_OF_DAY, not HOUR, so afternoon times also reset to 00:00.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < 7; i++) {
            list.add(c.getTimeInMillis());
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }
}
