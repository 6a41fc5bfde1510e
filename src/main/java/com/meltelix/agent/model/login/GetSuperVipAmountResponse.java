/*
 * Reply carrying the super VIP amount and codeNum in data.
 */
package com.meltelix.agent.model.login;

import com.meltelix.agent.base.data.LFBaseResponse;

public class GetSuperVipAmountResponse extends LFBaseResponse {
    public GetSuperVipAmountData data;
}
