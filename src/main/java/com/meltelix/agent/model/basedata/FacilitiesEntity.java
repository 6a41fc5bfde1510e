/*
 * Serializable pair of an integer facilitiesKey and its string facilitiesValue.
 */
package com.meltelix.agent.model.basedata;

import java.io.Serializable;

public class FacilitiesEntity implements Serializable{
    public int facilitiesKey;
    public String facilitiesValue;
}
