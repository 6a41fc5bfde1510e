/*
 * Request to /myShop/addRecommendSecHandHouseList.action carrying one array of business ids.
 */
package com.meltelix.agent.model.housedetail;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.house_detail_main_layout, loading = R.layout.loading, path = "/myShop/addRecommendSecHandHouseList.action")
public class AddRecommendSecHandHouseListReuest extends AgentServerRequest{

	/**
	 * The array reference is final, but its single element, 0 at start, can still be overwritten
	 * before the request is sent.
	 */
	public final int bizIds[] = {
		0
	};
}
