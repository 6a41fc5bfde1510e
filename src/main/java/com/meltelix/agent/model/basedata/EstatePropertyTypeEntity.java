/*
 * Holds a description and a boxed Integer key behind getters and setters. The explicit no-argument
 * constructor only calls super, so both fields start null.
 */
package com.meltelix.agent.model.basedata;

import java.io.Serializable;

public class EstatePropertyTypeEntity implements Serializable {

    private String estatePropertyTypeDesc;

    /**
     * Integer rather than int, so a missing key reads as null, and unboxing it into an int would
     * throw.
     */
    private Integer estatePropertyTypeKey;

    public EstatePropertyTypeEntity() {
        super();
    }

    public String getEstatePropertyTypeDesc() {
        return estatePropertyTypeDesc;
    }

    public void setEstatePropertyTypeDesc(String estatePropertyTypeDesc) {
        this.estatePropertyTypeDesc = estatePropertyTypeDesc;
    }

    public Integer getEstatePropertyTypeKey() {
        return estatePropertyTypeKey;
    }

    public void setEstatePropertyTypeKey(Integer estatePropertyTypeKey) {
        this.estatePropertyTypeKey = estatePropertyTypeKey;
    }
}
