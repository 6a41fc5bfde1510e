/*
 * Request that sends an agent's IM id and a group id to the refuse-join path named in its
 * annotation.
 */
package com.meltelix.agent.model.im;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path="/community/refuseJoinGroup.action")
public class ApplyRefuseRequest extends AgentServerRequest {

	/**
	 * 经纪人环信Id
	 */
	public String imId;

	/**
	 * 拒绝加入的圈子的Id
	 */
	public String imGroupId;
}
