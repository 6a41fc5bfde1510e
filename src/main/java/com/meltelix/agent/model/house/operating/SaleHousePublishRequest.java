/*
 * Sale-listing request sent to /publishHouse/publishSellHouse.action; it reuses every field of
 * SaleHouseInfoBaseRequest and adds only the city id.
 */
package com.meltelix.agent.model.house.operating;

import com.meltelix.agent.R;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.house_info_main_rl, loading = R.layout.loading, path = "/publishHouse/publishSellHouse.action")
public class SaleHousePublishRequest extends SaleHouseInfoBaseRequest {
    public int cityId;//城市id
}
