/*
 * List response that holds the city entries in data; getData returns the stored list reference
 * itself, which stays null until setData is called.
 */
package com.meltelix.agent.model.houselist.filter.response;

import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.model.houselist.filter.CommonCity;

import java.util.ArrayList;

public class CommonCityListResponse extends LFListResponse{

    private ArrayList<CommonCity> data;

    public ArrayList<CommonCity> getData() {
        return data;
    }

    public void setData(ArrayList<CommonCity> data) {
        this.data = data;
    }
}
