/*
 * List request that sends a keyword string to the agent-customer search path named in its
 * annotation.
 */
package com.meltelix.agent.model.im;

import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "community/searchAgentCus.action")
public class SearchMoreCustomerRequest extends AgentServerListRequest {
	public String keyWords;
}
