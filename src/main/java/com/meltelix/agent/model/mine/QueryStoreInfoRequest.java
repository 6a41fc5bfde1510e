/*
 * List request for one store's info, selected by its int store id.
 */
package com.meltelix.agent.model.mine;

import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(
		path = "/store/queryStoreInfo.action")
public class QueryStoreInfoRequest extends AgentServerListRequest {
	public int storeId;
}
