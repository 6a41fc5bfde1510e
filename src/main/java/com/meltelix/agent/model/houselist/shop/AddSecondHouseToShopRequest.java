/*
 * Request that sends one int house id to the recommend-second-hand-house shop path named in its
 * annotation.
 */
package com.meltelix.agent.model.houselist.shop;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "myShop/addRecommendSecHandHouseList.action")
public class AddSecondHouseToShopRequest extends AgentServerRequest {

	public int houseId;
}
