/*
 * Serializable bean for a town: an int id, its display name and its pinyin spelling, each written
 * and read through a matching setter and getter pair.
 */
package com.meltelix.agent.model.houselist.filter;

import java.io.Serializable;

/**
 * One town (plate) of the area filter.
 */
public class CommonTown implements Serializable {
    private int id;
    private String townName;
    private String townPinyin;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getTownPinyin() {
        return townPinyin;
    }

    public void setTownPinyin(String townPinyin) {
        this.townPinyin = townPinyin;
    }
}
