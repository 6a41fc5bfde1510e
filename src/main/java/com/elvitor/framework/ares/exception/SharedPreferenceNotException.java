/*
 * Checked exception whose message is the given text prefixed with "sp:".
 */
package com.elvitor.framework.ares.exception;

public class SharedPreferenceNotException extends Exception {

    public SharedPreferenceNotException(String message) {
        super("sp:" + message);
    }
}
