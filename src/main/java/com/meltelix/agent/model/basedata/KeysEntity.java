/*
 * Serializable pair of an integer keysKey and its string keysValue.
 */
package com.meltelix.agent.model.basedata;

import java.io.Serializable;

public class KeysEntity implements Serializable {
    public int keysKey;
    public String keysValue;
}
