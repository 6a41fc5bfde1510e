/*
 * A serializable district record, linked into a tree through pid. Equality and hash depend only on
 * id. toString returns the name, so adapters display and match entries by that text.
 */
package com.meltelix.agent.business.house.houselist.filter;

import com.meltelix.agent.model.multiplex.City;

import java.io.Serializable;

public class GetDistrictListData implements Serializable{

        public int pid;
        public int id;
        public String name;

    @Override
    public String toString() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GetDistrictListData that = (GetDistrictListData) o;

        return id == that.id;
    }

    @Override
    public int hashCode() {
        return Integer.valueOf(id).hashCode();
    }

    /**
     * Turns a city into an entry with the city's id and name and a pid of 0.
     */
    public static GetDistrictListData getInstance(City city) {
        GetDistrictListData data = new GetDistrictListData();
        data.id = city.id;
        data.name = city.name;
        data.pid = 0;
        return data;
    }

    /**
     * Makes a field-by-field duplicate, which equals the original because the ids match.
     */
    public GetDistrictListData copy() {
        GetDistrictListData data = new GetDistrictListData();
        data.id = this.id;
        data.name = this.name;
        data.pid = this.pid;
        return data;
    }
}
