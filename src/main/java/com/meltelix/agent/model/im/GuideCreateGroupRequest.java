/*
 * Request that sends an IM id and a long lastTime to the guide path named in its annotation.
 */
package com.meltelix.agent.model.im;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path="community/guideLaoWang.action")
public class GuideCreateGroupRequest extends AgentServerRequest {
	public String imId;
	public long lastTime;
}
