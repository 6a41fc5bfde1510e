/*
 * Sink for tagged messages, one method per log level from verbose to wtf.
 */
package com.meltelix.framework.logger;

public interface LogAdapter {

    void d(String tag, String message);

    void e(String tag, String message);

    void w(String tag, String message);

    void i(String tag, String message);

    void v(String tag, String message);

    void wtf(String tag, String message);
}
