/*
 * Serializable reason entry: a String value with an Integer id that may be null.
 */
package com.meltelix.agent.model.base;

import java.io.Serializable;

public class UndoReasonModel implements Serializable{
    public String value;
    public  Integer id;
}
