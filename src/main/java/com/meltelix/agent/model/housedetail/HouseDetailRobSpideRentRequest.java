/*
 * Has the same two fields as the grab-house-detail request, but @RequestConfig points at the rent
 * variant path, with the same container and loading layouts.
 */
package com.meltelix.agent.model.housedetail;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 抢房详情
 */
@RequestConfig(container = R.id.house_detail_main_layout, loading = R.layout.loading, path = "/grab/grabRentHouseDetail.action")
public class HouseDetailRobSpideRentRequest extends HouseServerRequest {
    /**
     * 房源Id
     */
    public int houseId;
    public int cityId;
}
