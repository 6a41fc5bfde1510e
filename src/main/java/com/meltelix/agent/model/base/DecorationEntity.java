/*
 * Serializable pair of an int decoration key and its String value.
 */
package com.meltelix.agent.model.base;

import java.io.Serializable;

public class DecorationEntity implements Serializable {

    public int decorationKey;
    public String decorationValue;
}
