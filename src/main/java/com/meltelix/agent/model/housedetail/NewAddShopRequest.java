/*
 * Carries the bizIds list for the add-recommended-new-house call; unlike the house requests, it
 * extends AgentServerRequest and uses the new_house_detail_rl container.
 */
package com.meltelix.agent.model.housedetail;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

import java.util.ArrayList;

/**
 * 微店，增加楼盘
 */
@RequestConfig(container = R.id.new_house_detail_rl, loading = R.layout.loading, path = "/myShop/addRecommendNewHouseList.action")
public class NewAddShopRequest extends AgentServerRequest {
    public ArrayList<Integer> bizIds;
}
