package com.meltelix.agent.model.houselist;

import com.meltelix.agent.base.data.LFListResponse;

import java.util.List;

public class GrabHouseListResponse extends LFListResponse {
    public GrabData data;

    @Override
    public List getBottomRefreshRecyclerViewData() {
        // A response with no data object gives null, as the second-hand response does; the list
        // listeners take that as an empty list.
        return data == null ? null : data.grabHouseList;
    }

    public static class GrabData {
        int grabHouseCount;
        /**
         * Read directly by getBottomRefreshRecyclerViewData in the outer class, not only through
         * the getter.
         */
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
