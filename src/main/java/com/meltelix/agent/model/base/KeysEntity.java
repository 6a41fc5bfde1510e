/*
 * Serializable pair of an int keys key and its String value.
 */
package com.meltelix.agent.model.base;

import java.io.Serializable;

public class KeysEntity implements Serializable {

    public int keysKey;
    public String keysValue;
}
