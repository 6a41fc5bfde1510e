/*
 * Reply carrying the VIP price and refund figures in data.
 */
package com.meltelix.agent.model.login;

import com.meltelix.agent.base.data.LFBaseResponse;

public class GetVipAmountResponse extends LFBaseResponse {
    public GetVipAmountData data;
}
