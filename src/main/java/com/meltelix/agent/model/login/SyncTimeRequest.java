/*
 * Field-less request to baseInfo/getServerTime.action for the server time.
 */
package com.meltelix.agent.model.login;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "baseInfo/getServerTime.action")
public class SyncTimeRequest extends AgentServerRequest {

}
