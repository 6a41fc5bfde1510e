/*
 * Date helpers tied to the Asia/Shanghai zone, whatever the device's zone is. Calendars come from
 * getLocalTime. getServerTime moves a calendar to the device clock plus the offset from
 * TimeHelper, so it needs TimeHelper.init. Formatting and parsing build a new SimpleDateFormat on
 * each call.
 */
package com.meltelix.framework.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;


public class TimeUtil {

	public static final String TIMEZONE_CN = "Asia/Shanghai";
	public static final String FORMAT01 = "yyyy-MM-dd HH:mm:ss";
	public static final String FORMAT02 = "yyyy-MM-dd";
	public static final String FORMAT03 = "HH:mm";

	public static Calendar getLocalTime() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeZone(TimeZone.getTimeZone(TIMEZONE_CN));
		return calendar;
	}

	public static Calendar getServerTime() {
		Calendar calendar = getLocalTime();
		calendar.setTimeInMillis(TimeHelper.getTimeInMillis());
		return calendar;
	}

	public static String getFormatDate(long dateInMillis, String format) {
		Date date = new Date(dateInMillis);
		// The format pattern is used as given, for example FORMAT02 gives "yyyy-MM-dd". The zone
		// is set below so output does not follow the device zone.
		SimpleDateFormat f = new SimpleDateFormat(format);
		f.setTimeZone(TimeZone.getTimeZone(TIMEZONE_CN));
		return f.format(date);
	}

	public static long getTimeFromStr(String dateStr, String format) {
		DateFormat formatter = new SimpleDateFormat(format);
		formatter.setTimeZone(TimeZone.getTimeZone(TIMEZONE_CN));
		long mills = 0;
		try {
			// If parsing fails, the result stays 0, which looks the same as the epoch instant.
			mills = formatter.parse(dateStr).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return mills;
	}

	public static boolean isSameDay(Calendar cal1, Calendar cal2) {
		boolean isSameDay = false;
		if ((cal1 == null) || (cal2 == null))
			return false;
		// Year, month and day must all match. Any mismatch leaves the result false. The fields are
		// read in each calendar's own zone.
		if (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR))
			if (cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)) {
				if (cal1.get(Calendar.DAY_OF_MONTH) == cal2
						.get(Calendar.DAY_OF_MONTH)) {
					isSameDay = true;
				} else {
					isSameDay = false;
				}
			}
		return isSameDay;
	}

	public static boolean isSameDay(long time1, long time2) {
		// Both calendars use the fixed zone, so 23:30 and 00:30 on the next day there count as
		// different days.
		Calendar c1 = getLocalTime();
		c1.setTimeInMillis(time1);
		Calendar c2 = getLocalTime();
		c2.setTimeInMillis(time2);
		return isSameDay(c1, c2);
	}

	/**
	 * 判断是否是当天
	 */
	public static boolean isToday(long time) {
		Calendar c = getLocalTime();
		c.setTimeInMillis(time);
		// "Today" means the server-adjusted current date, not the device clock.
		return isSameDay(getServerTime(), c);
	}
	
	public static boolean isSameYear(long time1, long time2){
		Calendar c1 = getLocalTime();
		c1.setTimeInMillis(time1);
		Calendar c2 = getLocalTime();
		c2.setTimeInMillis(time2);
		return isSameYear(c1, c2);
	}
	
	public static boolean isSameYear(Calendar cal1, Calendar cal2){
		boolean isSameYear = false;
		if ((cal1 == null) || (cal2 == null))
			return false;
		// Only the year is compared, in each calendar's own zone.
		if (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR))
			isSameYear = true;
		return isSameYear;
	}
}
