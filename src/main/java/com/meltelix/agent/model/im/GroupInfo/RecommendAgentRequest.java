/*
 * Paged list request for recommended agents in the city given by cityId.
 */
package com.meltelix.agent.model.im.GroupInfo;

import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "community/getRecommendAgentList.action")
public class RecommendAgentRequest extends AgentServerListRequest {
	public int cityId;
}
