/*
 * Serializable holder for a price range: integer max and min, plus unit fields.
 */
package com.meltelix.agent.model.base;

import java.io.Serializable;

public class PriceRangeScanEntity implements Serializable {

    public int priceRangeMax;
    public int priceRangeMin;
    public String unit;
    public int unitScan;
}
