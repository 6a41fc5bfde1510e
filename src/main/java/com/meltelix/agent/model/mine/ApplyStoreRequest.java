/*
 * Request for the store application endpoint, carrying integer ids for the store, its owner and
 * the agent.
 */
package com.meltelix.agent.model.mine;

import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/store/applyStore.action")
public class ApplyStoreRequest extends AgentServerListRequest {
    public int storeId;
    public int storeOwnerId;
    public int agentId;
}
