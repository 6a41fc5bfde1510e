/*
 * Invitation sent to an agent for a group, carrying both the IM group id and the numeric groupId,
 * sender and receiver ids, and the invitation text; status separates an invite from an accept or
 * reject reply.
 */
package com.meltelix.agent.model.im.GroupInfo;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.searchInviteMemberLayout, loading = R.layout.loading, path = "community/invitationToGroup.action")
public class SendInviteAgentRequest extends AgentServerRequest {

	public int agentId;
	public String agentName;
	public String mobile;
	public String imGroupId;
	public String groupName;
	/** 邀请状态 1=邀请好友 2=回复同意好友 3=回复拒绝好友 */
	public int status;
	public String fromHxId;
	public String toHxId;
	/** 邀请信的内容 */
	public String content;
	public Integer groupId;
}
