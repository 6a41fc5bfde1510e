/*
 * Sale house list response. A list of rows set by the caller takes priority; otherwise the rows
 * come from the payload's sale list. The payload also holds two counts and a separate non-top
 * list, which the list method never returns.
 */
package com.meltelix.agent.model.houselist;

import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.common.utils.ListUtil;

import java.util.List;

public class SecondHouseListResponse extends LFListResponse {
    SecondData data;

    @Override
    public List getBottomRefreshRecyclerViewData() {
        // The filtered result is stored back into models, so later calls see the filtered list
        // instead of the one that was set.
        models = ListUtil.filterNullData(models);
        // This uses the same order as MineHouseListResponse: the payload is used only when models
        // is null, and the result is null when both are null.
        if (data != null && models == null) {
            return data.getSaleHouseList();
        }
        return models;
    }

    List<BaseHouseListModel> models = null;

    public void setBottomRefreshRecyclerViewData(List<BaseHouseListModel> models) {
        this.models = models;
    }

    public SecondData getData() {
        return data;
    }

    public void setData(SecondData data) {
        this.data = data;
    }

    public static class SecondData {
        int totalHouseCount;
        int findHouseCount;
        List<BaseHouseListModel> saleHouseList;

        /**
         * This list is reachable only through getNonTopList, because
         * getBottomRefreshRecyclerViewData reads saleHouseList alone.
         */
        List<BaseHouseListModel> nonTopList;

        public int getTotalHouseCount() {
            return totalHouseCount;
        }

        public void setTotalHouseCount(int totalHouseCount) {
            this.totalHouseCount = totalHouseCount;
        }

        public int getFindHouseCount() {
            return findHouseCount;
        }

        public void setFindHouseCount(int findHouseCount) {
            this.findHouseCount = findHouseCount;
        }

        public List<BaseHouseListModel> getSaleHouseList() {
            return saleHouseList;
        }

        public void setSaleHouseList(List<BaseHouseListModel> saleHouseList) {
            this.saleHouseList = saleHouseList;
        }

        public List<BaseHouseListModel> getNonTopList() {
            return nonTopList;
        }

        public void setNonTopList(List<BaseHouseListModel> nonTopList) {
            this.nonTopList = nonTopList;
        }
    }
}
