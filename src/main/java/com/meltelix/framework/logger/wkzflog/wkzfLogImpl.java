/*
 * Sends every level call through one private dispatcher that configures the shared Logger for that
 * single call, writes, then resets it. init stores its flags in static fields, so they hold for
 * every caller; before init the defaults apply, and since IS_DEBUG starts false the log level is
 * NONE and nothing is written. log picks a branch by type, applies the tag and stack line count
 * with beforeSettings, writes through Logger and calls resetSettings. Because these settings live
 * on Logger itself, each configure, write and reset sequence has to stay together.
 */
package com.meltelix.framework.logger.wkzflog;

import android.text.TextUtils;

import com.meltelix.framework.logger.LogLevel;
import com.meltelix.framework.logger.Logger;

/**
 * 实现类
 */

public class wkzfLogImpl implements wkzfLogInterface {

	/**
	 * Single instance, created on first getInstance call.
	 */
	private static wkzfLogImpl sdpLogImpl;

	/**
	 * These codes are only used as switch labels in log, so just their distinctness matters.
	 */
	private static final int JSON = 8;

	private static final int VERBOSE = 6;

	private static final int INFO = 5;

	private static final int WARN = 7;

	private static final int ERROR = 3;
	private static final int XML = 9;
	private static final int DEBUG = 2;
	private static final int ASSERT = 4;
	// 是否显示行信息,默认是不显示
	private static boolean IS_SHOW_LOCATE = false;
	// 是否控制日志的打印，默认是false
	private static boolean IS_DEBUG = false;
	// 是否显示调用堆栈，默认是显示
	private static boolean IS_SHOW_FRAME = true;
	// 默认打印两行堆栈.
	private static int METHOD_COUNT = 2;
	// 是否显示线程信息，默认是不显示
	private static boolean IS_SHOW_THREAD_INFO = false;
	// 日志默认的tag
	private static final String DEFAULT_TAG = "SDP_LOG";

	public static wkzfLogImpl getInstance() {
		if (sdpLogImpl == null) {
			// Checks again under the class lock, so a thread that waited here finds the instance
			// already built and does not make a second one.
			synchronized (wkzfLogImpl.class) {
				if (sdpLogImpl == null) {
					sdpLogImpl = new wkzfLogImpl();
				}
			}
		}
		return sdpLogImpl;
	}

	@Override
	public void init(boolean isShowLocate, boolean isShowFrame,
			int methodCount, boolean isDebug) {
		// Static fields, so the new values apply to every later call; IS_SHOW_THREAD_INFO cannot
		// be changed here.
		IS_SHOW_LOCATE = isShowLocate;
		IS_SHOW_FRAME = isShowFrame;
		METHOD_COUNT = methodCount;
		IS_DEBUG = isDebug;
	}

	@Override
	public void d(String tag, String message, Object... args) {
		// Overloads without a count read METHOD_COUNT at call time, so they follow the latest
		// init.
		log(DEBUG, tag, METHOD_COUNT, null, message, args);
	}

	@Override
	public void d(String tag, int methodCount, String message, Object... args) {
		log(DEBUG, tag, methodCount, null, message, args);
	}

	@Override
	public void e(String tag, String message, Object... args) {
		log(ERROR, tag, METHOD_COUNT, null, message, args);
	}

	@Override
	public void e(String tag, int methodCount, String message, Object... args) {
		log(ERROR, tag, methodCount, null, message, args);
	}

	@Override
	public void e(String tag, Throwable throwable) {
		// The message is null and a placeholder object fills the varargs; in log the throwable
		// branch wins over the message.
		log(ERROR, tag, METHOD_COUNT, throwable, null, new Object());
	}

	@Override
	public void e(String tag, int methodCount, Throwable throwable) {
		log(ERROR, tag, methodCount, throwable, null, new Object());
	}

	@Override
	public void i(String tag, String message, Object... args) {
		log(INFO, tag, METHOD_COUNT, null, message, args);
	}

	@Override
	public void i(String tag, int methodCount, String message, Object... args) {
		log(INFO, tag, methodCount, null, message, args);
	}

	@Override
	public void v(String tag, String message, Object... args) {
		log(VERBOSE, tag, METHOD_COUNT, null, message, args);
	}

	@Override
	public void v(String tag, int methodCount, String message, Object... args) {
		log(VERBOSE, tag, methodCount, null, message, args);
	}

	@Override
	public void w(String tag, String message, Object... args) {
		log(WARN, tag, METHOD_COUNT, null, message, args);
	}

	@Override
	public void w(String tag, int methodCount, String message, Object... args) {
		log(WARN, tag, methodCount, null, message, args);
	}

	@Override
	public void json(String tag, String message) {
		// json and xml pass only the message to Logger, so the placeholder argument is unused.
		log(JSON, tag, METHOD_COUNT, null, message, new Object());
	}

	@Override
	public void json(String tag, int methodCount, String message) {
		log(JSON, tag, methodCount, null, message, new Object());
	}

	@Override
	public void xml(String tag, String message) {
		log(XML, tag, METHOD_COUNT, null, message, new Object());
	}

	@Override
	public void xml(String tag, int methodCount, String message) {
		log(XML, tag, methodCount, null, message, new Object());
	}

	private static void log(int logType, String tag, int methodCount,
			Throwable throwable, String message, Object... args) {
		switch (logType) {
		case DEBUG:
			// A negative count falls back to the configured one, e.g. -1 becomes 2 if init was
			// never called.
			beforeSettings(tag, methodCount < 0 ? METHOD_COUNT : methodCount);
			// With a null or empty message the args alone are handed to Logger.d.
			if (TextUtils.isEmpty(message))
				Logger.d(args);
			else
				Logger.d(message, args);
			// Resetting right after the write keeps this call's tag and count from carrying into
			// the next Logger use.
			resetSettings();
			break;
		case ERROR:
			beforeSettings(tag, methodCount < 0 ? METHOD_COUNT : methodCount);

			if (throwable != null)
				Logger.e(throwable, "message");
			else
				Logger.e(message, args);
			resetSettings();
			break;
		case INFO:
			beforeSettings(tag, methodCount < 0 ? METHOD_COUNT : methodCount);
			Logger.i(message, args);
			resetSettings();
			break;
		case VERBOSE:
			beforeSettings(tag, methodCount < 0 ? METHOD_COUNT : methodCount);
			Logger.v(message, args);
			resetSettings();
			break;
		case WARN:
			beforeSettings(tag, methodCount < 0 ? METHOD_COUNT : methodCount);
			Logger.w(message, args);
			resetSettings();
			break;
		case JSON:
			beforeSettings(tag, methodCount < 0 ? METHOD_COUNT : methodCount);
			Logger.json(message);
			resetSettings();
			break;
		case XML:
			beforeSettings(tag, methodCount < 0 ? METHOD_COUNT : methodCount);
			Logger.xml(message);
			resetSettings();
			break;
		}

	}

	private static void beforeSettings(String tag, int methodCount) {
		// A null or empty tag becomes SDP_LOG. The level is FULL only when isDebug was set,
		// otherwise NONE.
		Logger.init(TextUtils.isEmpty(tag) ? DEFAULT_TAG : tag)
				.methodCount(methodCount)
				.isShowThreadInfo(IS_SHOW_THREAD_INFO)
				.showEachLineStackTrace(IS_SHOW_LOCATE)
				.showFrame(IS_SHOW_FRAME)
				.logLevel(IS_DEBUG ? LogLevel.FULL : LogLevel.NONE)
				.methodOffset(3);
	}

	private static void resetSettings() {
		Logger.resetSettings();
	}

}
