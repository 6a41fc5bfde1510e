package com.meltelix.agent.model.mine.Invitationcode;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 我的-我的邀请码 接口
 */
@RequestConfig(path = "/agent/vip/myInvitationCodeInfo.action", container = R.id
		.invitation_code_rl, loading = R.layout.loading)
public class MyInvitationCodeInfoRequest extends AgentServerRequest {
}
