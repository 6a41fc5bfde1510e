/*
 * Response wrapper whose data field carries one ShopCountData object.
 */
package com.meltelix.agent.model.mine.shop;

import com.meltelix.agent.base.data.LFBaseResponse;

/**
 * 获取经营统计信息
 */
public class ShopCountresponse extends LFBaseResponse {

    public ShopCountData data;

}
