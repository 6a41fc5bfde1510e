/*
 * Uploads edits to a second-hand house: the sale field set plus cityId and houseId, with a
 * "Submitting..." message shown while loading.
 */
package com.meltelix.agent.model.house.operating;

import com.meltelix.agent.R;
import com.meltelix.framework.network.RequestConfig;

/**
 * 二手房编辑上传接口
 */
@RequestConfig(path = "/publishHouse/updateSellHouse.action",
        loading = R.layout.loading,
        loadingResName = "正在提交...",
        container = R.id.house_info_main_rl)
public class SaleHouseEditRequest extends SaleHouseInfoBaseRequest {
    public int cityId;
    public int houseId;
}
