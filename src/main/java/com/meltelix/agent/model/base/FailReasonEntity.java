/*
 * Serializable reason entry: an int key with its String value.
 */
package com.meltelix.agent.model.base;

import java.io.Serializable;

public class FailReasonEntity implements Serializable{
    public int key;
    public String value;
}
