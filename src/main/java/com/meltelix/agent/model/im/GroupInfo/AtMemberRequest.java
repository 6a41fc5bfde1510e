/*
 * Paged member search for one group, sent to the community member list path with its own paging
 * fields.
 */
package com.meltelix.agent.model.im.GroupInfo;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "community/memberList.action")
public class AtMemberRequest extends AgentServerRequest {
	public String groupId;
	public String keyWords;
	public int startIndex;
	public int pageSize;
}
