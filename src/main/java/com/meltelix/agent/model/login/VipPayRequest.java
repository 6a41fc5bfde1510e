/*
 * VIP payment request to agent/vip/payComfirmForVip.action with the platform code 1 or 2 and an
 * invitation code, under the become_vip_rl container.
 */
package com.meltelix.agent.model.login;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.become_vip_rl, loading = R.layout.loading, path = "agent/vip/payComfirmForVip.action")
public class VipPayRequest extends AgentServerRequest {

    public int platform;// 1.微信 2.支付宝
    public String invitationCode;// 邀请码
}
