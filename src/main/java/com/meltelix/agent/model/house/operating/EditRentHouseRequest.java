/*
 * Fetches a rental house for editing by houseId and agentId. It shares its container with
 * EditSaleHouseRequest, the matching sale fetch.
 */
package com.meltelix.agent.model.house.operating;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 租房编辑房源的request
 */
@RequestConfig(path = "/rentHouse/editRentHouse.action",
        container = R.id.house_info_main_rl,
        loading = R.layout.loading)
public class EditRentHouseRequest extends HouseServerRequest {
    public int houseId;
    public int agentId;
}
