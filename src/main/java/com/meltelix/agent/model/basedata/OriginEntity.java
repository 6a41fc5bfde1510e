/*
 * Serializable pair of an integer originKey and its string originValue.
 */
package com.meltelix.agent.model.basedata;

import java.io.Serializable;

public class OriginEntity implements Serializable {
    public int originKey;
    public String originValue;
}
