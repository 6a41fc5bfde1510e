/*
 * Paged list request for the new houses recommended for one agent by agentId.
 */
package com.meltelix.agent.model.im.agenthouse;

import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/myShop/recommendNewHouseList.action")
public class RecommendNewHouseListRequest extends AgentServerListRequest {
	public int agentId;
}
