/*
 * Serializable pair of an integer decoration key and its string value.
 */
package com.meltelix.agent.model.basedata;

import java.io.Serializable;

public class DecorationEntity implements Serializable{
    public int decorationKey;
    public String decorationValue;
}
