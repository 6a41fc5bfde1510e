/*
 * Request with no fields of its own, aimed at /baseInfo/getAgentInfo.action.
 */
package com.meltelix.agent.model.login;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/baseInfo/getAgentInfo.action")
public class AutoLoginRequest extends AgentServerRequest {

}
