/*
 * Serializable pair of an int key and a String value.
 */
package com.meltelix.agent.model.base;

import java.io.Serializable;

public class CurSearchSourceEntity implements Serializable {

    public int key;
    public String value;
}
