/*
 * Response whose data is a bare int rather than a GetWuKongCoinCountData object.
 */
package com.meltelix.agent.model.mine.wukongcoin;

import com.meltelix.agent.base.data.LFBaseResponse;

/**
 * 描述:获取悟空币个数
 * **/
public class GetWuKongCoinCountResponse extends LFBaseResponse {
    public int data;

}
