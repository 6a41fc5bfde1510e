/*
 * Voice verification-code request for one mobile number, sent to getVoiceVerificationCode.action
 * with the login fragment as its container.
 */
package com.meltelix.agent.model.login;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.login_fragment, loading = R.layout.loading, path = "/agent/registration/getVoiceVerificationCode.action")
public class GetVoiceCodeRequest extends AgentServerRequest {

    public String mobile;
}
