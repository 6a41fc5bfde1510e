/*
 * Response for the grab-house list. The nested data object carries the count and the list, and
 * getBottomRefreshRecyclerViewData passes that list to the list-response base.
 */
package com.meltelix.agent.model.houselist;

import com.meltelix.agent.base.LFListResponse;

import java.util.List;

/**
 *
 * 抢房源列表model
 * */
public class GrapHouseListResponse extends LFListResponse {
    public GrapData data;

    @Override
    public List getBottomRefreshRecyclerViewData() {
        // This throws if data was never set, and returns null if the inner list is unset.
        return data.grabHouseList;
    }

    public static class GrapData{
        /**
         * These fields are package-private behind getters, and only the list has a setter.
         */
        int grabHouseCount;
        List<BaseHouseListModel> grabHouseList;

        public void setGrabHouseList(List<BaseHouseListModel> grabHouseList) {
            this.grabHouseList = grabHouseList;
        }

        public int getGrabHouseCount() {
            return grabHouseCount;
        }

        public List<BaseHouseListModel> getGrabHouseList() {
            return grabHouseList;
        }
    }
}
