/*
 * Build type with a nullable Byte key, a string value and a list of HouseChildEntity children.
 */
package com.meltelix.agent.model.basedata;

import java.io.Serializable;
import java.util.ArrayList;

public class BuildTypeEntity implements Serializable {

    public ArrayList<HouseChildEntity> data;
    public Byte buildTypeKey;
    public String buildTypeValue;
}
