/*
 * Holds the logger's options as package-private fields with defaults, so only same-package code
 * reads them; each setter returns this for chaining.
 */
package com.meltelix.framework.logger;

/**
 * Output settings of Logger, set in a chain after Logger.init(tag).
 */
public final class Settings {

    String tag;
    /**
     * Defaults are two stack frames, thread info and frame shown, and the full log level;
     * logAdapter stays null until it is set.
     */
    int methodCount = 2;
    int methodOffset = 0;
    boolean showThreadInfo = true;
    boolean showEachLineStackTrace = false;
    boolean showFrame = true;
    LogLevel logLevel = LogLevel.FULL;
    LogAdapter logAdapter;

    public Settings methodCount(int methodCount) {
        // Negative counts clamp to 0, so -3 stores 0; methodOffset below is stored unchecked.
        this.methodCount = Math.max(methodCount, 0);
        return this;
    }

    public Settings methodOffset(int offset) {
        this.methodOffset = offset;
        return this;
    }

    public Settings isShowThreadInfo(boolean showThreadInfo) {
        this.showThreadInfo = showThreadInfo;
        return this;
    }

    public Settings showEachLineStackTrace(boolean showEachLine) {
        this.showEachLineStackTrace = showEachLine;
        return this;
    }

    public Settings showFrame(boolean showFrame) {
        this.showFrame = showFrame;
        return this;
    }

    public Settings logLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public Settings logAdapter(LogAdapter logAdapter) {
        this.logAdapter = logAdapter;
        return this;
    }
}
