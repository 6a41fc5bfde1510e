/*
 * Reply carrying the CheckLoginCoinData with the coin count.
 */
package com.meltelix.agent.model.login;

import com.meltelix.agent.base.data.LFBaseResponse;

public class CheckLoginCoinResponse extends LFBaseResponse {
    public CheckLoginCoinData data;
}
