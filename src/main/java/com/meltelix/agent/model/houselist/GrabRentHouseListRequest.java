package com.meltelix.agent.model.houselist;

import com.meltelix.framework.network.RequestConfig;

/**
 *抢单-->出租房源列表数据
 */
@RequestConfig(path= "/grab/grabRentHouseList.action")
public class GrabRentHouseListRequest extends GrabHouseListRequest {
}
