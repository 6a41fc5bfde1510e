/*
 * Serializable range with int min and max values, each with its own unit string.
 */
package com.meltelix.agent.model.passenger;

import java.io.Serializable;

public class WriteMoneyModel implements Serializable {
    public int minValue;
    public int maxValue;
    public String minUnit;
    public String maxUnit;
}
