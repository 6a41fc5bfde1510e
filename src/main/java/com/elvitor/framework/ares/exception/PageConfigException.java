/*
 * Checked exception that passes its message straight to Exception, adding nothing.
 */
package com.elvitor.framework.ares.exception;

public class PageConfigException extends Exception {

    public PageConfigException(String message) {
        super(message);
    }
}
