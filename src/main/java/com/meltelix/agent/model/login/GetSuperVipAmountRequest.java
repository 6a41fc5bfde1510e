/*
 * Field-less request to /agent/vip/getSuperVipPayAmount.action, tied by its annotation to the
 * become_vip_rl container and the loading layout.
 */
package com.meltelix.agent.model.login;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.become_vip_rl, loading = R.layout.loading, path = "/agent/vip/getSuperVipPayAmount.action")
public class GetSuperVipAmountRequest extends AgentServerRequest {

}
