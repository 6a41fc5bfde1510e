/*
 * Reply carrying the super VIP pay data in data.
 */
package com.meltelix.agent.model.login;

import com.meltelix.agent.base.data.LFBaseResponse;

public class SuperVipPayResponse extends LFBaseResponse {
    public SuperVipPayData data;
}
