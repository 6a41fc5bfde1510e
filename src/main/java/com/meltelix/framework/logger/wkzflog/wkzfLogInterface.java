/*
 * Contract for the logging implementation: init sets display flags and turns output on or off,
 * then each level has a pair of methods, one using the configured stack line count and one taking
 * its own.
 */
package com.meltelix.framework.logger.wkzflog;

/**
 * 打印log 接口
 */
public interface wkzfLogInterface{
	
	 void init(boolean isShowLocate,boolean isShowFrame,int methodCount, boolean isDebug);
    void d( String tag, String message, Object... args);

    /**
     * In wkzfLogImpl a negative count here falls back to the count given to init.
     */
    void d( String tag,int methodCount, String message, Object... args);
    
    void e( String tag, String message, Object... args);
    
    void e( String tag, int methodCount, String message, Object... args);
    
    /**
     * The throwable variants take no message text.
     */
    void e( String tag, Throwable throwable);
    
    void e( String tag,int methodCount, Throwable throwable);

    void i( String tag, String message, Object... args);
    
    void i( String tag,int methodCount, String message, Object... args);

    void v( String tag, String message, Object... args);
    
    void v( String tag,int methodCount, String message, Object... args);

    void w( String tag, String message, Object... args);
    
    void w( String tag,int methodCount, String message, Object... args);

    void json( String tag, String message);
    
    void json( String tag,int methodCount, String message);

    void xml( String tag, String message);
    
    void xml( String tag,int methodCount, String message);
    
}
