/*
 * Serializable bean for a country: an int id, its display name and its pinyin spelling, each
 * written and read through a matching setter and getter pair.
 */
package com.meltelix.agent.model.houselist.filter;

import java.io.Serializable;

/**
 * One country of the overseas area filter.
 */
public class CommonCountry implements Serializable {
    private int id;
    private String countryName;
    private String countryPinyin;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryPinyin() {
        return countryPinyin;
    }

    public void setCountryPinyin(String countryPinyin) {
        this.countryPinyin = countryPinyin;
    }
}
