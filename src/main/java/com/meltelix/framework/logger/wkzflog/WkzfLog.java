package com.meltelix.framework.logger.wkzflog;

/**
 * 对外提供的日志工具类 。使用方式：
 * @step 1 init() 初始化
 * 
 *             2 使用e i d 等方法打印通用的log
 * 
 *             3 使用json或者xml打印json和xml格式
 * 
 */
public class WkzfLog {

	/**
	 * Used to initialize the log system, the default tag is: SDP_LOG
	 * 
	 * @param isShowLocate
	 *            是否显示日志的代码行，打印日志的位置
	 * @param isShowFrame
	 *            是否显示内存内存和调用堆栈
	 * @param methodCount
	 *            方法栈行数
	 * @param isDebug
	 *            是否打印日志，建议发布版本的时候设置为false
	 */
	public static void init(boolean isShowLocate, boolean isShowFrame,
			int methodCount, boolean isDebug) {
		// Settings are stored in static fields and apply to every later call. isDebug defaults to
		// false, so nothing prints until init is called with true.
		wkzfLogImpl.getInstance().init(isShowLocate, isShowFrame, methodCount,
				isDebug);
	}

	/**
	 * 直接打印debug日志
	 * 
	 * @param tag
	 * @param message
	 * @param args
	 */
	public static void d(String tag, String message, Object... args) {
		wkzfLogImpl.getInstance().d( tag, message, args);
	}

	/**
	 * 直接打印debug日志
	 * @param tag
	 * @param methodCount
	 * @param message
	 * @param args
	 */
	public static void d(String tag, int methodCount, String message,
			Object... args) {
		// A negative methodCount falls back to the value given to init.
		wkzfLogImpl.getInstance().d( tag, methodCount,message, args);
	}

	/**
	 * 直接打印错误日志
	 * @param tag
	 * @param message
	 * @param args
	 */
	public static void e(String tag, String message, Object... args) {
		wkzfLogImpl.getInstance().e( tag, message, args);
	}

	/**
	 * 直接打印错误日志
	 * @param tag
	 * @param methodCount
	 * @param message
	 * @param args
	 */
	public static void e(String tag, int methodCount, String message,
			Object... args) {
		wkzfLogImpl.getInstance().e( tag, methodCount, message, args);
	}

	/**
	 * 直接打印错误日志
	 * @param tag
	 * @param throwable
	 */
	public static void e(String tag, Throwable throwable) {
		// Only the throwable is printed. This overload takes no message or format arguments.
		wkzfLogImpl.getInstance().e( tag, throwable);
	}

	/**
	 * 直接打印错误日志
	 * @param tag
	 * @param methodCount
	 * @param throwable
	 */
	public static void e(String tag, int methodCount, Throwable throwable) {
		wkzfLogImpl.getInstance().e( tag, methodCount, throwable);
	}

	/**
	 * 直接打印提示日志
	 * @param tag
	 * @param message
	 * @param args
	 */
	public static void i(String tag, String message, Object... args) {
		wkzfLogImpl.getInstance().i( tag, message, args);
	}

	/**
	 * 直接打印提示日志
	 * @param tag
	 * @param methodCount
	 * @param message
	 * @param args
	 */
	public static void i(String tag, int methodCount, String message,
			Object... args) {
		wkzfLogImpl.getInstance().i( tag, methodCount, message, args);
	}

	public static void v(String tag, String message, Object... args) {
		wkzfLogImpl.getInstance().v(tag, message, args);
	}

	public static void v(String tag, int methodCount, String message,
			Object... args) {
		wkzfLogImpl.getInstance().v(tag, methodCount, message, args);
	}

	public static void w(String tag, String message, Object... args) {
		wkzfLogImpl.getInstance().w( tag, message, args);
	}

	public static void w(String tag, int methodCount, String message,
			Object... args) {
		wkzfLogImpl.getInstance().w(tag, methodCount, message, args);
	}

	/**
	 * An empty or null tag is replaced by SDP_LOG. The same applies to every method in this class.
	 */
	public static void json(String tag, String message) {
		wkzfLogImpl.getInstance().json( tag, message);
	}

	public static void json(String tag, int methodCount, String message) {
		wkzfLogImpl.getInstance().json( tag, methodCount,
				message);
	}

	/**
	 * Like json, this takes no format arguments. The text is handed to the formatter unchanged.
	 */
	public static void xml(String tag, String message) {
		wkzfLogImpl.getInstance().xml( tag, message);
	}

	public static void xml(String tag, int methodCount, String message) {
		wkzfLogImpl.getInstance().xml( tag, methodCount,
				message);
	}
}
