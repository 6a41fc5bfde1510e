/*
 * Serializable range entry: a range string with its int id.
 */
package com.meltelix.agent.model.base;

import java.io.Serializable;

public class ListPriceEntity implements Serializable {

    public String priceRange;
    public int priceRangeId;
}
