/*
 * Declares no fields, so it sends only what AgentServerRequest defines, with content_rl as the
 * container in its annotation.
 */
package com.meltelix.agent.model.passenger.passengerRequest;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.content_rl, loading = R.layout.loading, path = "/baseInfo/getDistrictAndTownByAgentId.action")
public class SelectDistrictForAgentIdRequest extends AgentServerRequest{
}
