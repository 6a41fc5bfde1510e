/*
 * Own-house list response whose rows are a list set through setBottomRefreshRecyclerViewData or,
 * if that list is null, data.houseList.
 */
package com.meltelix.agent.model.houselist;

import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.common.utils.ListUtil;

import java.util.List;

public class MineHouseListResponse extends LFListResponse {
    public MineHouseListData data;

    @Override
    public List getBottomRefreshRecyclerViewData() {
        models = ListUtil.filterNullData(models);
        // The payload is used only when models is null. With data also null, the method returns
        // null.
        if (data != null && models == null) {
            return data.houseList;
        }
        return models;
    }

    List<BaseHouseListModel> models=null;

    public void setBottomRefreshRecyclerViewData(List<BaseHouseListModel> models){
        this.models=models;
    }
}
