/*
 * List response that holds the town entries in data; getData returns the stored list reference
 * itself, which stays null until setData is called.
 */
package com.meltelix.agent.model.houselist.filter.response;

import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.model.houselist.filter.CommonTown;

import java.util.ArrayList;

public class CommonTownListResponse extends LFListResponse{

    private ArrayList<CommonTown> data;

    public ArrayList<CommonTown> getData() {
        return data;
    }

    public void setData(ArrayList<CommonTown> data) {
        this.data = data;
    }
}
