/*
 * Request that sends the applicant's IM id and the target group id to the apply-join path named in
 * its annotation.
 */
package com.meltelix.agent.model.im;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path="/community/applyJoinCommunity.action")
public class ApplyJoinRequest extends AgentServerRequest {

	/**
	 * 申请人环信Id
	 */
	public String imId;

	/**
	 * 申请加入的圈子的Id
	 */
	public String imGroupId;
}
