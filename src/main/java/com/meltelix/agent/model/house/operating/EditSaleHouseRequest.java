/*
 * Fetches second-hand house edit data by houseId and agentId, with loading shown over the house
 * info layout.
 */
package com.meltelix.agent.model.house.operating;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 获取二手房编辑数据
 */
@RequestConfig(path = "/sale/editSellHouse.action",
        container = R.id.house_info_main_rl,
        loading = R.layout.loading)
public class EditSaleHouseRequest extends HouseServerRequest {
    public int houseId;
    public int agentId;
}
