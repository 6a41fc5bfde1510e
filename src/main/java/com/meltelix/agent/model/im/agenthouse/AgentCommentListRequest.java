/*
 * Paged list request for one agent's comments, extending the house server list base.
 */
package com.meltelix.agent.model.im.agenthouse;

import com.meltelix.agent.model.HouseServerListRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/comment/agentCommentList.action")
public class AgentCommentListRequest extends HouseServerListRequest {
	public int agentId;
}
