/*
 * Request for the updateHouseRecommendTopStatus path, with bizId, topStatus and type sent as three
 * public ints.
 */
package com.meltelix.agent.model.mine.shop;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "myShop/updateHouseRecommendTopStatus.action")
public class TopHouseRequest extends AgentServerRequest {
    public int bizId;
    public int topStatus;
    public int type;

}
