/*
 * Withdrawal request whose single parameter is a string code; its annotation also names the
 * invitation_code_rl container and the loading layout.
 */
package com.meltelix.agent.model.mine.Invitationcode;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 返点提现
 */
@RequestConfig(path = "/agent/vip/refund.action", container = R.id.invitation_code_rl,
		loading = R.layout.loading)
public class RefundRequest extends AgentServerRequest {
	public String code;
}
