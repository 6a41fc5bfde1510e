/*
 * Reply carrying the VIP pay data in data.
 */
package com.meltelix.agent.model.login;

import com.meltelix.agent.base.data.LFBaseResponse;

public class VipPayResponse extends LFBaseResponse {
    public VipPayData data;
}
