/*
 * Requests the comment summary for one agent by agentId.
 */
package com.meltelix.agent.model.im.agenthouse;

import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/comment/agentComment.action")
public class AgentCommentRequest extends HouseServerRequest {
	public int agentId;

}
