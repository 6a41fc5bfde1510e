/*
 * Serializable parent key/label pair carrying an ArrayList of SourceChildEntity children, forming
 * a two-level source tree.
 */
package com.meltelix.agent.model.passenger;

import java.io.Serializable;
import java.util.ArrayList;

public class SourceTypeEntity implements Serializable {
    public Byte sourceTypeKey;
    public String sourceTypeValue;
    public ArrayList<SourceChildEntity> data;

}
