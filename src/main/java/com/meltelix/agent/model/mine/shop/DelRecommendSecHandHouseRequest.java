/*
 * Removes one second-hand house from the shop's recommendations. The add request takes int ids,
 * but this one names the house by a String houseId, sent along with an int agentId.
 */
package com.meltelix.agent.model.mine.shop;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 取消二手房推荐操作
 */
@RequestConfig(container = R.id.shop_rl, loading = R.layout.loading, path = "/myShop/delRecommendSecHandHouse.action")
public class DelRecommendSecHandHouseRequest extends AgentServerRequest {

    public int agentId;
    /**
     * 房源编号
     */
	public String     houseId;


}
