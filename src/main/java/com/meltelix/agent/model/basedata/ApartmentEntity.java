/*
 * Apartment option with a description, a string key and integer min and max bounds.
 */
package com.meltelix.agent.model.basedata;

import java.io.Serializable;

public class ApartmentEntity implements Serializable{
    public String desc;
    public String key;
    public int min;
    public int max;
}
