/*
 * Request for the rental houses in the shop of the agent given by agentId. Its RequestConfig ties
 * the loading layout to the shop container.
 */
package com.meltelix.agent.model.mine.shop;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerListRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.shop_rl, loading = R.layout.loading, path = "/mine/shopRentHouseList.action")
public class ShopRentHouseListRequest extends HouseServerListRequest {

    public int agentId;
  

}
