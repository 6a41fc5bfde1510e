/*
 * Paged list request for the customer comments on one agent.
 */
package com.meltelix.agent.model.im.agenthouse;

import com.meltelix.agent.model.HouseServerListRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/comment/customerCommentList.action")
public class CustomerCommentListRequest extends HouseServerListRequest {
	public int agentId;
}
