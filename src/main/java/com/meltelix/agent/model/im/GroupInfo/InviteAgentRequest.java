/*
 * Keyword agent search for inviting agents into a group; groupId is a nullable Integer.
 */
package com.meltelix.agent.model.im.GroupInfo;

import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "community/agentInviteSearch.action")
public class InviteAgentRequest extends AgentServerListRequest {
	public String keyWords;
	public Integer groupId;
}
