/*
 * Serializable bean for a district: an int id, the district's display name and its pinyin
 * spelling, filled through setters and read back through getters, so it can be passed between
 * screens.
 */
package com.meltelix.agent.model.houselist.filter;

import java.io.Serializable;

/**
 * One district of the area filter.
 */
public class CommonDistrict implements Serializable {
    private int id;
    private String districtName;
    private String districtPinyin;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getDistrictPinyin() {
        return districtPinyin;
    }

    public void setDistrictPinyin(String districtPinyin) {
        this.districtPinyin = districtPinyin;
    }
}
