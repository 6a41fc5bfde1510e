/*
 * List response that holds the country entries in data; getData returns the stored list reference
 * itself, which stays null until setData is called.
 */
package com.meltelix.agent.model.houselist.filter.response;

import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.model.houselist.filter.CommonCountry;

import java.util.ArrayList;

public class CommonCountryListResponse extends LFListResponse{
    private ArrayList<CommonCountry> data;

    public ArrayList<CommonCountry> getData() {
        return data;
    }

    public void setData(ArrayList<CommonCountry> data) {
        this.data = data;
    }
}
