/*
 * Request that sends one int sub-estate id to the recommend-new-house shop path named in its
 * annotation.
 */
package com.meltelix.agent.model.houselist.shop;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "myShop/addRecommendNewHouseList.action")
public class AddNewHouseToShopRequest extends AgentServerRequest {

	public int subEstateId;
}
