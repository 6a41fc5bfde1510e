/*
 * Checked exception carrying only a caller-supplied message, with no extra fields.
 */
package com.elvitor.framework.ares.exception;

public class ContextNotException extends Exception {

    public ContextNotException(String message) {
        super(message);
    }
}
