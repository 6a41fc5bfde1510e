/*
 * Child entry of BuildTypeEntity, holding a nullable Byte key and a string value.
 */
package com.meltelix.agent.model.basedata;

import java.io.Serializable;

public class HouseChildEntity implements Serializable{
    public Byte houseChildKey;
    public String houseChildValue;
}
