/*
 * Holds houseId and imGroupId for the sale-house-detail call; @RequestConfig supplies its path and
 * the container and loading layout resource ids.
 */
package com.meltelix.agent.model.housedetail;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 房源详情
 */
@RequestConfig(container = R.id.house_detail_main_layout, loading = R.layout.loading, path = "sale/saleHouseDetail.action")
public class HouseDetailSaleRequest extends HouseServerRequest {
    /**
     * 房源Id
     */
    public int houseId;

    public int imGroupId;



}
