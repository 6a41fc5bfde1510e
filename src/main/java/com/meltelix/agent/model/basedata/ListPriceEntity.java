/*
 * Price range entry: an integer id plus its string form, listed in priceRanges.
 */
package com.meltelix.agent.model.basedata;

import java.io.Serializable;

public class ListPriceEntity implements Serializable{
    public int priceRangeId;
    public String priceRange;
}
