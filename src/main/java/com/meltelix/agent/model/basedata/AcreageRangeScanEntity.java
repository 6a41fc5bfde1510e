/*
 * Public integer minimum and maximum acreage bounds, with a unit string and an integer unitScan
 * value.
 */
package com.meltelix.agent.model.basedata;

import java.io.Serializable;

public class AcreageRangeScanEntity implements Serializable{
    public int acreageRangeMax;
    public int acreageRangeMin;
    public String unit;
    public int unitScan;
}
