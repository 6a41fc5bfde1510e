/*
 * Asks /common/getBuildingBySubEstateId.action for the buildings of a sub-estate in a city; the
 * reply is GetBuildingResponse, which wraps GetBuildingData.
 */
package com.meltelix.agent.model.house.publish;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 根据小区id查询楼号列表
 */
@RequestConfig(container = R.id.publish_house_main_rl, loading = R.layout.loading, path = "/common/getBuildingBySubEstateId.action")
public class GetBuildingRequest extends HouseServerRequest {
    public int cityId;
    public int subEstateId;
}
