/*
 * List request for the news entries of the sub-estate given by subEstateId, built on the agent
 * server list request.
 */
package com.meltelix.agent.model.housedetail;

import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/newHouse/getProjectNewsList.action")
public class NewHouseDynamicRequest extends AgentServerListRequest {
    public int subEstateId;
}
