/*
 * Serializable pair of an integer sourceKey and its string sourceValue.
 */
package com.meltelix.agent.model.basedata;

import java.io.Serializable;

public class CusSourceEntity implements Serializable {
    public int sourceKey;
    public String sourceValue;
}
