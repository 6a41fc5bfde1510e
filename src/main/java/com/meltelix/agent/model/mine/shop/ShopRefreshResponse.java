package com.meltelix.agent.model.mine.shop;

import com.meltelix.agent.base.data.LFBaseResponse;

/**
 * 商圈出租刷新
 */
public class ShopRefreshResponse extends LFBaseResponse {
   
}
