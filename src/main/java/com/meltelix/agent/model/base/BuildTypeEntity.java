/*
 * One build type: a boxed Byte key that may be null, a label, and HouseChildEntity children.
 */
package com.meltelix.agent.model.base;

import java.io.Serializable;
import java.util.ArrayList;

public class BuildTypeEntity implements Serializable {

    public Byte buildTypeKey;
    public String buildTypeValue;
    public ArrayList<HouseChildEntity> data;
}
