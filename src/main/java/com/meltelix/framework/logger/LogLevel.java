package com.meltelix.framework.logger;

/**
 * Only two levels exist: every log is printed, or none is.
 */
public enum LogLevel {
    /**
     * Prints all logs
     */
    FULL,

    /**
     * No log will be printed
     */
    NONE
}
