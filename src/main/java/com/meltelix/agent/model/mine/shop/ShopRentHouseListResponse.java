/*
 * List response whose data field holds the ShopRentHouseListData houses.
 */
package com.meltelix.agent.model.mine.shop;

import com.meltelix.agent.base.data.LFListResponse;

import java.util.List;

/**
 * 请求正在出租的数据
 */
public class ShopRentHouseListResponse extends LFListResponse {

    public List<ShopRentHouseListData> data;
}
