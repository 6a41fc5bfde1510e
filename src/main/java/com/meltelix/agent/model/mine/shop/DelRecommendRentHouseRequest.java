package com.meltelix.agent.model.mine.shop;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 取消租房楼盘操作
 */
@RequestConfig(container = R.id.shop_rl, loading = R.layout.loading, path = "/myShop/delRecommendRentHouse.action")
public class DelRecommendRentHouseRequest extends AgentServerRequest {

    /**
     * 房源编号
     */
	public String     houseId;


}
