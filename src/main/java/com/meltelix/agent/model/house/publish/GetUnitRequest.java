/*
 * Asks /common/getUnitBybuildId.action for units. The building is given by its buildingNumber
 * string together with subEstateId, not by an int id.
 */
package com.meltelix.agent.model.house.publish;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 根据楼号id查询单元列表
 */
@RequestConfig(container = R.id.publish_house_main_rl, loading = R.layout.loading, path = "/common/getUnitBybuildId.action")
public class GetUnitRequest extends HouseServerRequest {
    public int subEstateId;
    public String buildingNumber;
}
