/*
 * Serializable bean holding a city's id, display name and pinyin spelling, filled through setters
 * and read back through getters, so it can travel in an Intent or Bundle.
 */
package com.meltelix.agent.model.houselist.filter;

import java.io.Serializable;

/**
 * One city of the area filter.
 */
public class CommonCity implements Serializable {
    private int id;
    private String cityName;
    private String cityPinyin;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityPinyin() {
        return cityPinyin;
    }

    public void setCityPinyin(String cityPinyin) {
        this.cityPinyin = cityPinyin;
    }
}
