/*
 * Request to cancel cooperation without a transfer, naming an invited agent and an agent.
 */
package com.meltelix.agent.model.mine.Invitationcode;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/agent/vip/cancelCooperationWithoutTransfer.action")
public class CancelCooperationRequest extends AgentServerRequest {
	/**
	 * Boxed, so it may be null.
	 */
	public Integer invitedAgentId;
	public Integer agentId;
}
