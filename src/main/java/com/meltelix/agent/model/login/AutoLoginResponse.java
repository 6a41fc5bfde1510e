/*
 * Reply holding the agent's AutoLoginData in its data field.
 */
package com.meltelix.agent.model.login;

import com.meltelix.agent.base.data.LFBaseResponse;

public class AutoLoginResponse extends LFBaseResponse {
    public AutoLoginData data;
}
