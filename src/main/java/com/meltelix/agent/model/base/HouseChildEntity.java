/*
 * Serializable pair whose boxed Byte key stays null until set.
 */
package com.meltelix.agent.model.base;

import java.io.Serializable;

public class HouseChildEntity implements Serializable {

    public Byte houseChildKey;
    public String houseChildValue;
}
