/*
 * Requests one agent's detail by IM id, extending the agent server request base.
 */
package com.meltelix.agent.model.im.agenthouse;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/community/agentDetail.action")
public class AgentDetailRequest extends AgentServerRequest {
	public String imId;
}
