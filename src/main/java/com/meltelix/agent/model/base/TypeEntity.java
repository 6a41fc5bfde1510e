/*
 * Serializable pair of an int type key and its String value.
 */
package com.meltelix.agent.model.base;

import java.io.Serializable;

public class TypeEntity implements Serializable {

    public int typeKey;
    public String typeValue;
}
