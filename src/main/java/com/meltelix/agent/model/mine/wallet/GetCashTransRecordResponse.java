/*
 * List response whose data holds GetCashTransRecordData entries beside LFListResponse fields.
 */
package com.meltelix.agent.model.mine.wallet;

import com.meltelix.agent.base.data.LFListResponse;

import java.util.List;

/**
 * 描述:获取钱包流水响应实体
 * **/
public class GetCashTransRecordResponse extends LFListResponse {
    public List<GetCashTransRecordData> data;
}
