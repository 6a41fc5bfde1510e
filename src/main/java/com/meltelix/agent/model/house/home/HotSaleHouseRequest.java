/*
 * Requests hot-sale houses, with loading shown in the house dynamic container. showAll is an int
 * flag sent to the server.
 */
package com.meltelix.agent.model.house.home;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 热销房源
 */
@RequestConfig(path = "/homePage/hotSaleHouse.action",
        loading = R.layout.loading,
        container = R.id.house_dynamic_container)
public class HotSaleHouseRequest extends HouseServerRequest {
    public int showAll;
}
