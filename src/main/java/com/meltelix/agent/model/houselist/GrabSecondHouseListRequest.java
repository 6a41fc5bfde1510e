package com.meltelix.agent.model.houselist;

import com.meltelix.framework.network.RequestConfig;

/**
 *抢单-->出售房源列表数据
 */
@RequestConfig(path= "/grab/grabHouseList.action")
public class GrabSecondHouseListRequest extends GrabHouseListRequest {

}
