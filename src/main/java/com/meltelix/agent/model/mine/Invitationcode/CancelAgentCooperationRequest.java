/*
 * Request carrying the invited agent's id; besides the path, its annotation names the
 * invitation_code_rl container and the loading layout.
 */
package com.meltelix.agent.model.mine.Invitationcode;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 该老经纪人为新经纪人过独家期
 */
@RequestConfig(path = "/agent/vip/cancelAgentCooperation.action", container = R.id
		.invitation_code_rl, loading = R.layout.loading)
public class CancelAgentCooperationRequest extends AgentServerRequest {
	public int invitedAgentId;
}
