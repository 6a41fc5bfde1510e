/*
 * Field-less request to /agent/vip/getVipPayAmount.action, using the become_vip_rl container and
 * the loading layout.
 */
package com.meltelix.agent.model.login;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.become_vip_rl, loading = R.layout.loading, path = "/agent/vip/getVipPayAmount.action")
public class GetVipAmountRequest extends AgentServerRequest {

}
