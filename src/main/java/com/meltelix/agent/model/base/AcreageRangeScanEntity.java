/*
 * Serializable holder for an acreage range: integer max and min, plus unit fields.
 */
package com.meltelix.agent.model.base;

import java.io.Serializable;

public class AcreageRangeScanEntity implements Serializable {
    public int acreageRangeMax;
    public int acreageRangeMin;
    public String unit;
    public int unitScan;
}
