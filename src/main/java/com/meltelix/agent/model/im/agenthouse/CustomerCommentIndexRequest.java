/*
 * Requests the combined comment index for one agent by agentId.
 */
package com.meltelix.agent.model.im.agenthouse;

import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/comment/customerCommentIndex.action")
public class CustomerCommentIndexRequest extends HouseServerRequest {
	public int agentId;
}
