/*
 * Login reply with LoginData in data; unknown JSON properties are ignored.
 */
package com.meltelix.agent.model.login;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.meltelix.agent.base.data.LFBaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginResponse extends LFBaseResponse {
    public LoginData data;
}
