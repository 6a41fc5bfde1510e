package com.meltelix.agent.model.mine.shop;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerListRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 店铺二手房业务请求
 */
@RequestConfig(path = "/mine/shopSaleHouseList.action", loading = R.layout.loading, container = R.id.shop_rl)
public class ShopSaleHouseListRequest extends HouseServerListRequest {
}
