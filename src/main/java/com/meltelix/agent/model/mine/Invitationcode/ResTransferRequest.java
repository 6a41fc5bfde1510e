/*
 * Request naming the old and new agent by int id; the annotation also ties it to the
 * invitation_code_rl container and the loading layout.
 */
package com.meltelix.agent.model.mine.Invitationcode;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 房源转移
 */
@RequestConfig(path = "/agent/vip/resTransfer.action", container = R.id
		.invitation_code_rl, loading = R.layout.loading)
public class ResTransferRequest extends AgentServerRequest {
	public int oldAgentId;
	public int newAgentId;
}
