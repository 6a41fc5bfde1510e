/*
 * Rent house list response whose payload holds two counts and the rent list. Only the list is
 * handed to the bottom-refresh list.
 */
package com.meltelix.agent.model.houselist;

import com.meltelix.agent.base.data.LFListResponse;

import java.util.ArrayList;
import java.util.List;

public class RentHouseListResponse extends LFListResponse {
    /**
     * This field is package-private, unlike the public data field of NewHouseListResponse, so
     * outside code reaches it through getData and setData.
     */
    RentData data;

    public RentData getData() {
        return data;
    }

    public void setData(RentData data) {
        this.data = data;
    }

    @Override
    public List getBottomRefreshRecyclerViewData() {
        if (data != null) {
            return data.getRentList();
        }
        // A missing payload gives a new empty list, but a payload with a null rentList still
        // returns null.
        return new ArrayList();
    }

    public static class RentData {
        int totalHouseCount;
        int findHouseCount;
        List<BaseHouseListModel> rentList;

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

        public List<BaseHouseListModel> getRentList() {
            return rentList;
        }

        public void setRentList(List<BaseHouseListModel> rentList) {
            this.rentList = rentList;
        }
    }
}
