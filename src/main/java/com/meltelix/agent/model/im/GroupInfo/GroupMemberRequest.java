/*
 * Keyword-filtered member list for a group; it targets the same path as AtMemberRequest but
 * extends the list base instead of declaring paging fields.
 */
package com.meltelix.agent.model.im.GroupInfo;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.groupMemberParentLayout, loading = R.layout.loading, path = "community/memberList.action")
public class GroupMemberRequest extends AgentServerListRequest {
	public String groupId;
	public String keyWords;
}
