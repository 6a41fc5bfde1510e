/*
 * Serializable entry pairing a key and description with integer min and max bounds.
 */
package com.meltelix.agent.model.base;

import java.io.Serializable;

public class ApartmentEntity implements Serializable {
    public String desc;
    public String key;
    public int max;
    public int min;
}
