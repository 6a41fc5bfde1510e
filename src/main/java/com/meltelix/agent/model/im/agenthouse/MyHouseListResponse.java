/*
 * List response whose rows come from a caller-set list if one exists, otherwise from the server
 * data's house list.
 */
package com.meltelix.agent.model.im.agenthouse;

import com.meltelix.agent.base.data.LFListResponse;
import com.meltelix.agent.model.houselist.BaseHouseListModel;

import java.util.List;

public class MyHouseListResponse extends LFListResponse {
	public MyHouseListModel data;
	List<BaseHouseListModel> models = null;

	@Override
	public List getBottomRefreshRecyclerViewData() {
		if (models != null) {
			return models;
		} else if (data != null) {
			return data.houseList;
		} else {
			return models;
		}
	}

	/**
	 * Passing null restores the fallback to data.houseList.
	 */
	public void setBottomRefreshRecyclerViewData(List<BaseHouseListModel> models) {
		this.models = models;
	}
}
