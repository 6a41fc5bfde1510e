/*
 * The only parameter is the invited agent's id; as a primitive int it is 0 when never set.
 */
package com.meltelix.agent.model.mine.Invitationcode;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 可转出房源的经纪人列表
 */
@RequestConfig(path = "/agent/vip/agentListForResTransfer.action")
public class AgentListForResTransferRequest extends AgentServerRequest {
	public int invitedAgentId;
}
