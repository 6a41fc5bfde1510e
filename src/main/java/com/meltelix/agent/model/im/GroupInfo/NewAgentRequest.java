/*
 * Paged list request for new membership applications to the IM group given by imGroupId.
 */
package com.meltelix.agent.model.im.GroupInfo;

import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "community/newApplicationList.action")
public class NewAgentRequest extends AgentServerListRequest {
	public String imGroupId;
}
