/*
 * Approves or rejects one applicant's request to join an IM group, as chosen by type.
 */
package com.meltelix.agent.model.im.GroupInfo;

import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "community/applicationVerify.action")
public class ReceptAgentRequest extends AgentServerListRequest {
	public String imId;
	public String imGroupId;
	/**
	 * 1=同意 2=拒绝
	 */
	public int type;
}
