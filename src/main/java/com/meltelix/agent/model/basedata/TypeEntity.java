/*
 * Serializable pair of an integer typeKey and its string typeValue.
 */
package com.meltelix.agent.model.basedata;

import java.io.Serializable;

public class TypeEntity implements Serializable {
    public int typeKey;
    public String typeValue;
}
