/*
 * Requests the customer comment tag summary for one agent by agentId.
 */
package com.meltelix.agent.model.im.agenthouse;

import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 客户口碑请求体
 */
@RequestConfig(path = "/comment/customerComment.action")
public class CustomerCommentRequest extends HouseServerRequest {
	public int agentId;
}
