/*
 * Keyword search for agents, extending the agent server list request base.
 */
package com.meltelix.agent.model.im.GroupInfo;

import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "community/searchAgent.action")
public class FindAgentRequest extends AgentServerListRequest {
	public String keyWords;
}
