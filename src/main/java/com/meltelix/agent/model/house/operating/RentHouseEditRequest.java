/*
 * Uploads edits to an existing rental: the full rental field set plus cityId and houseId, with a
 * "Submitting..." message shown while loading.
 */
package com.meltelix.agent.model.house.operating;

import com.meltelix.agent.R;
import com.meltelix.framework.network.RequestConfig;

/**
 * 出租房源编辑上传接口
 */
@RequestConfig(path = "/publishHouse/updateRentHouse.action",
        loading = R.layout.loading,
        loadingResName = "正在提交...",
        container = R.id.house_info_main_rl)
public class RentHouseEditRequest extends RentHouseInfoBaseReuqest {
    public int cityId;
    public int houseId;
}
