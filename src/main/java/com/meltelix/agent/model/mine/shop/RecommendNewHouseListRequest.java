package com.meltelix.agent.model.mine.shop;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 推荐楼盘操作
 */
@RequestConfig(container = R.id.shop_rl, loading = R.layout.loading, path = "/myShop/recommendNewHouseList.action")
public class RecommendNewHouseListRequest extends AgentServerListRequest {


}
