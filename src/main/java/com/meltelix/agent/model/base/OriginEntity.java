/*
 * Serializable pair of an int origin key and its String value.
 */
package com.meltelix.agent.model.base;

import java.io.Serializable;

public class OriginEntity implements Serializable {

    public int originKey;
    public String originValue;
}
