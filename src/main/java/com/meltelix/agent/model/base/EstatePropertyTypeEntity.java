/*
 * Serializable entry with a description string and a boxed Integer key, reached only through
 * getters and setters. Unlike the public int keys of sibling entities, the key stays null until
 * set.
 */
package com.meltelix.agent.model.base;

import java.io.Serializable;

/**
 * 小区类型
 */
public class EstatePropertyTypeEntity implements Serializable{
    private String estatePropertyTypeDesc;

    private Integer estatePropertyTypeKey;

    public String getEstatePropertyTypeDesc() {
        return estatePropertyTypeDesc;
    }

    public void setEstatePropertyTypeDesc(String estatePropertyTypeDesc) {
        this.estatePropertyTypeDesc = estatePropertyTypeDesc;
    }

    /**
     * May return null, so unboxing it straight into an int can throw.
     */
    public Integer getEstatePropertyTypeKey() {
        return estatePropertyTypeKey;
    }

    public void setEstatePropertyTypeKey(Integer estatePropertyTypeKey) {
        this.estatePropertyTypeKey = estatePropertyTypeKey;
    }
}
