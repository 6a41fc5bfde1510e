package com.meltelix.agent.model.houselist;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 抢单-->抢出租房源
 *
 */
@RequestConfig(path= "/grab/grabRentHouse.action",container = android.R.id.content,loading = R.layout.loading)
public class GrapRentHouseRequest extends HouseServerRequest {
    //房源Id
    public int houseId;
    //城市Id
    public int cityId;
}
