/*
 * Response wrapper whose data field carries the ShareMyShopData content.
 */
package com.meltelix.agent.model.mine.shop;

import com.meltelix.agent.base.data.LFBaseResponse;

/**
 * 获取我的商圈数据
 */
public class ShareMyShopResponse extends LFBaseResponse{

    public ShareMyShopData data;

}
