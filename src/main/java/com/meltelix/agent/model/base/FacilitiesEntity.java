/*
 * Serializable pair of an int facilities key and its String value.
 */
package com.meltelix.agent.model.base;

import java.io.Serializable;

public class FacilitiesEntity implements Serializable {

    public int facilitiesKey;
    public String facilitiesValue;
}
