/*
 * Request to agent/registration/getVerificationCode.action carrying only the mobile number; unlike
 * the voice-code request it names no container.
 */
package com.meltelix.agent.model.login;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "agent/registration/getVerificationCode.action")
public class GetVerificationCodeRequest extends AgentServerRequest {

    public String mobile;
}
