/*
 * Integer minimum and maximum price bounds, with an integer unitScan value and a unit string.
 */
package com.meltelix.agent.model.basedata;

import java.io.Serializable;

public class PriceRangeScanEntity implements Serializable{
    public int priceRangeMin;
    public int priceRangeMax;
    public int unitScan;
    public String unit;
}
