/*
 * Holds houseId and cityId for the grab-house-detail call; @RequestConfig binds the class to its
 * path and to the house_detail_main_layout container and loading layouts.
 */
package com.meltelix.agent.model.housedetail;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 抢房详情
 */
@RequestConfig(container = R.id.house_detail_main_layout, loading = R.layout.loading, path = "/grab/grabHouseDetail.action")
public class HouseDetailRobRequest extends HouseServerRequest {
    /**
     * 房源Id
     */
    public int houseId;
    public int cityId;
}
