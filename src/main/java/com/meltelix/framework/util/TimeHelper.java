/*
 * Keeps the gap between server time and the device clock in SharedPreferences, so it survives
 * restarts. init must run first, because every other call dereferences mApp. getTimeInMillis adds
 * the stored gap to the device clock, and the gap defaults to 0.
 */
package com.meltelix.framework.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class TimeHelper {
	private static final String PREF_NAME = "Time_pref";
	private static final String TIME_DIFF = "time_diff";
	private static Application mApp;

	private TimeHelper() {
	}

	public static void init(Application application){
		mApp = application;
	}

	public static void syncServerTime(long serverTime) {
		// A server time of 0 counts as "not known", so the stored gap stays as it was.
		if(serverTime == 0) return;
		// For example, server 1,000,500 and device 1,000,000 store 500. A later device time of
		// 2,000,000 then reads as 2,000,500.
		setDiffTime(serverTime - System.currentTimeMillis());
	}

	public static long getTimeInMillis() {
		return getDiffTime() + System.currentTimeMillis();
	}

	private static void setDiffTime(long diffTime) {
		SharedPreferences SP = mApp.getSharedPreferences(PREF_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor e = SP.edit();
		e.putLong(TIME_DIFF, diffTime);
		e.apply();
	}

	private static long getDiffTime() {
		return mApp.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
				.getLong(TIME_DIFF, 0);
	}

}
