/*
 * Super VIP payment request to agent/vip/payComfirmForSuperVip.action; platform is 1 or 2 as its
 * comment gives, and stays 0 if never set.
 */
package com.meltelix.agent.model.login;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.become_vip_rl, loading = R.layout.loading, path = "agent/vip/payComfirmForSuperVip.action")
public class SuperVipPayRequest extends AgentServerRequest {

    public int platform;// 1.微信 2.支付宝
}
