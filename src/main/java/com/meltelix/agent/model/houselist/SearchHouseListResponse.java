/*
 * Search result whose data field is itself the house list. It is returned unchanged to the
 * bottom-refresh list, null included.
 */
package com.meltelix.agent.model.houselist;

import com.meltelix.agent.base.data.LFListResponse;

import java.util.List;

public class SearchHouseListResponse extends LFListResponse {
    List<BaseHouseListModel> data;

    public List<BaseHouseListModel> getData() {
        return data;
    }

    public void setData(List<BaseHouseListModel> data) {
        this.data = data;
    }

    @Override
    public List<BaseHouseListModel> getBottomRefreshRecyclerViewData() {
        return data;
    }
}
