/*
 * Removes one new-house estate from the shop's recommendations. The estate is named by an int
 * subEstateId, the same type as RecommendNewHouseListData.subEstateId, and an agentId is sent with
 * it.
 */
package com.meltelix.agent.model.mine.shop;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 取消推荐楼盘操作
 */
@RequestConfig(container = R.id.shop_rl, loading = R.layout.loading, path = "/myShop/delRecommendNewHouse.action")
public class DelRecommendNewHouseRequest extends AgentServerRequest {

    public int agentId;
    public int     subEstateId;


}
