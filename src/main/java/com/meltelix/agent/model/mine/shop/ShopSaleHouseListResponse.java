/*
 * Response carrying a list of ShopSaleHouseListData items beside LFListResponse fields.
 */
package com.meltelix.agent.model.mine.shop;

import com.meltelix.agent.base.data.LFListResponse;

import java.util.List;

/**
 *店铺二手房业务返回
 */
public class ShopSaleHouseListResponse extends LFListResponse {
    public List<ShopSaleHouseListData> data;
}
