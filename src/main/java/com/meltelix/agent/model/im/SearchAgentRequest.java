/*
 * List request that sends a keyword string to the agent search path named in its annotation.
 */
package com.meltelix.agent.model.im;

import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/community/searchAgent.action")
public class SearchAgentRequest extends AgentServerListRequest {
	public String keyWords;
}
