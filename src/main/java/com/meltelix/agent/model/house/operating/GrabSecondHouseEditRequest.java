/*
 * Second-hand grab request that takes the sale publish fields from SaleHouseInfoBaseRequest and
 * adds the external house id and the city.
 */
package com.meltelix.agent.model.house.operating;

import com.meltelix.agent.R;
import com.meltelix.framework.network.RequestConfig;

/**
 * 二手房抢源请求实体。包括用于抢源外部房源html编辑、填补外部房源html未填数据
 */
@RequestConfig(path = "/grab/grabExtSecHouse.action",
        loading = R.layout.loading,
        container = R.id.house_info_main_rl)
public class GrabSecondHouseEditRequest extends SaleHouseInfoBaseRequest {
    public int externalHouseId;
    public int cityId;
}
