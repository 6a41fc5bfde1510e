/*
 * Serializable pair of an int source key and its String value.
 */
package com.meltelix.agent.model.base;

import java.io.Serializable;

public class CusSourceEntity implements Serializable {

    public int sourceKey;
    public String sourceValue;
}
