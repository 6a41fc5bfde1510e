/*
 * Login request to /agent/registration/login.action sending mobile, verification code and
 * iosToken, with the login fragment as container.
 */
package com.meltelix.agent.model.login;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.login_fragment, loading = R.layout.loading, path = "/agent/registration/login.action")
public class LoginRequest extends AgentServerRequest {

    public String mobile;
    public String verificationCode;
    public String iosToken;
}
