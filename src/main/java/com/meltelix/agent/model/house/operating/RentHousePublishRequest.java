/*
 * Publishes a new rental: the base rental fields plus cityId. Unlike the edit request, it carries
 * no houseId.
 */
package com.meltelix.agent.model.house.operating;

import com.meltelix.agent.R;
import com.meltelix.framework.network.RequestConfig;

/**
 * 发布出租房源
 */
@RequestConfig(path = "/publishHouse/publishRentHouse.action",
        loading = R.layout.loading,
        container = R.id.house_info_main_rl)
public class RentHousePublishRequest extends RentHouseInfoBaseReuqest {
    public int cityId;
}
