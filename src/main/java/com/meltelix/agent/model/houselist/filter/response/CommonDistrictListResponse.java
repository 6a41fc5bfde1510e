/*
 * List response that holds the district entries in data; getData returns the stored list reference
 * itself, which stays null until setData is called.
 */
package com.meltelix.agent.model.houselist.filter.response;

import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.model.houselist.filter.CommonDistrict;

import java.util.ArrayList;

public class CommonDistrictListResponse extends LFListResponse{

    private ArrayList<CommonDistrict> data;

    public ArrayList<CommonDistrict> getData() {
        return data;
    }

    public void setData(ArrayList<CommonDistrict> data) {
        this.data = data;
    }
}
