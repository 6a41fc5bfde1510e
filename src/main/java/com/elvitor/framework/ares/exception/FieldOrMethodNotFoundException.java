/*
 * Checked exception whose message names the class's simple name and the member that was not found.
 */
package com.elvitor.framework.ares.exception;

public class FieldOrMethodNotFoundException extends Exception {

    public FieldOrMethodNotFoundException(String fieldOrMethod, Class clz) {
        super(String.format("Class:%s; FieldOrMethod:%s", clz.getSimpleName(), fieldOrMethod));
    }
}
