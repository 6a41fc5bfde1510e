/*
 * Response that wraps a GetWalletBalanceData payload beside the LFBaseResponse fields.
 */
package com.meltelix.agent.model.mine.wallet;

import com.meltelix.agent.base.data.LFBaseResponse;

/**
 * 描述:获取我的钱包余额响应实体
 */
public class GetWalletBalanceResponse extends LFBaseResponse {
    public GetWalletBalanceData data;
}
