package com.meltelix.agent.model.mine.shop;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 获取我的商圈
 */
@RequestConfig(path="/myShop/shareMyShop.action")
public class ShareMyShopRequest extends AgentServerRequest {
   
}
