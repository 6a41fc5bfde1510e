/*
 * Parameters for removing one member, identified by IM id, from an IM group.
 */
package com.meltelix.agent.model.im.GroupInfo;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "community/delMember.action")
public class DeleteMemberRequest extends AgentServerRequest {
	public String imGroupId;
	public String imId;
}
