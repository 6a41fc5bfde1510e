/*
 * Query for the agent's own house list. Its five int fields are filters and stay 0 when unset.
 */
package com.meltelix.agent.model.houselist;

import com.meltelix.agent.model.HouseServerListRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "mine/myHouseList.action")
public class MineHouseListRequest extends HouseServerListRequest {
    public int dataSource;
    public int serviceType;
    public int sourceStatus;
    public int houseType;
    public int agentId;
}
