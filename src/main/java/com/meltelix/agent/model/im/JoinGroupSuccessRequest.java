package com.meltelix.agent.model.im;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 加入成功的时候传送相应的问候消息
 */
@RequestConfig(path = "community/sendGreet.action")
public class JoinGroupSuccessRequest extends AgentServerRequest {
	
	/**
	 * 他的环信Id
	 */
	public String imId;
	/**
	 * 加入的圈子的Id
	 */
	public String imGroupId;
}
