/*
 * New-house list response whose payload holds two counts and the house list.
 * getBottomRefreshRecyclerViewData passes only that list to the bottom-refresh list.
 */
package com.meltelix.agent.model.houselist;

import com.meltelix.agent.base.data.LFListResponse;

import java.util.ArrayList;
import java.util.List;

public class NewHouseListResponse extends LFListResponse {
	public NewData data;

	public NewData getData() {
		return data;
	}

	public void setData(NewData data) {
		this.data = data;
	}

    @Override
    public List getBottomRefreshRecyclerViewData() {
        // Returns an empty list when data is null, like
        // RentHouseListResponse.
        if (data == null) {
            return new ArrayList<BaseHouseListModel>();
        }
        // A present payload whose newHouseList is absent still yields null, so the empty-list
        // fallback covers only a missing data object.
        return data.newHouseList;
    }

    /**
     * The counts are reachable only through getData, because the list method ignores them.
     */
    public static class NewData {
        int totalHouseCount;
        int findHouseCount;
        List<BaseHouseListModel> newHouseList;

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

        public List<BaseHouseListModel> getNewHouseList() {
            return newHouseList;
        }

        public void setNewHouseList(List<BaseHouseListModel> newHouseList) {
            this.newHouseList = newHouseList;
        }
    }
}
