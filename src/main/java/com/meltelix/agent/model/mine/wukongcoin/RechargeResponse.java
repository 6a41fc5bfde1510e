/*
 * Response that wraps a RechargeData payload beside the LFBaseResponse fields.
 */
package com.meltelix.agent.model.mine.wukongcoin;

import com.meltelix.agent.base.data.LFBaseResponse;

/**
 *描述:充值响应实体
 *
 */
public class RechargeResponse extends LFBaseResponse {

    public RechargeData data;
}
