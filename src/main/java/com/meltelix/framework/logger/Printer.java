package com.meltelix.framework.logger;

public interface Printer {

    /**
     * @param tag            A tag for Log.
     * @param methodCount    Total number of method
     * @return A chain object
     */
    Printer t(String tag, int methodCount);

    /**
     * Sets the settings or State and return
     * @return Settings
     */
    Settings init(String tag);

    Settings getSettings();

    /**
     * Reset to original settings
     */
    void resetSettings();

    /**
     * args are substituted into message before it is printed.
     */
    void d(String message, Object... args);

    void d(Object object);

    void e(String message, Object... args);

    void e(Throwable throwable, String message, Object... args);

    void w(String message, Object... args);

    void i(String message, Object... args);

    void v(String message, Object... args);

    void wtf(String message, Object... args);

    /**
     * Formats the json content and print it
     *
     * @param json the json content
     */
    void json(String json);

    /**
     * Formats the xml content and print it
     *
     * @param xml the xml content
     */
    void xml(String xml);

    /**
     * Logs a message with the given priority
     */
    void log(int priority, String tag, String message, Throwable throwable);
}
