package com.meltelix.agent.model.houselist;

import com.meltelix.agent.base.data.LFListResponse;

import java.util.List;

public class GrabHouseListResponse extends LFListResponse {
    public GrabData data;

    @Override
    public List getBottomRefreshRecyclerViewData() {
        // Throws a NullPointerException when the response has no data object, unlike the rent and
        // second-hand responses, which check data first.
        return data.grabHouseList;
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
