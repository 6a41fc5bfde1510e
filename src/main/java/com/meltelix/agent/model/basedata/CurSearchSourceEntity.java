/*
 * Plain serializable pair of an integer key and a string value.
 */
package com.meltelix.agent.model.basedata;

import java.io.Serializable;

public class CurSearchSourceEntity implements Serializable{
    public int key;
    public String value;
}
