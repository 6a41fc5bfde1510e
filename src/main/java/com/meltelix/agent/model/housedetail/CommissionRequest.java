/*
 * Lists a sub-estate's commission plans through /newHouse/getCommissionPlansList.action, extending
 * AgentServerListRequest.
 */
package com.meltelix.agent.model.housedetail;

import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 获取楼盘佣金信息
 */
@RequestConfig(path = "/newHouse/getCommissionPlansList.action")
public class CommissionRequest extends AgentServerListRequest {
    public int subEstateId;
}
