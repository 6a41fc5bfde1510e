/*
 * New-house recommendation request built on the paged list request base, adding a city and a sort
 * order, with loading shown in the recommend container.
 */
package com.meltelix.agent.model.house.home;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 首页新房推荐
 */
@RequestConfig(path = "/newHouse/recommendNewHouse.action",
        container = R.id.house_recommend_container,
        loading = R.layout.loading)
public class RecommendNewHouseRequest extends AgentServerListRequest {
    public int cityId;
    public int orderType;
}
