/*
 * Batch request that adds several rental houses to the shop's recommendations in one call. bizIds
 * holds the ids as boxed Integer, because Java generics cannot hold int.
 */
package com.meltelix.agent.model.mine.shop;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

import java.util.List;

/**
 * 推荐租房批量添加
 */
@RequestConfig(container = R.id.shop_rl, loading = R.layout.loading, path = "/myShop/addRecommendRentHouseList.action")
public class AddRecommendRentHouseListRequest extends AgentServerRequest {
    
    public List<Integer> bizIds;

}
