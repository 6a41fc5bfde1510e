/*
 * Parameters for creating a group; the annotation gives the create path plus a container view and
 * loading layout.
 */
package com.meltelix.agent.model.im.GroupInfo;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.createGroupLayout, loading = R.layout.loading, path = "community/createCommunity.action")
public class CreateGroupRequest extends AgentServerRequest {
	public String groupName;
	/** 1=同行群 2=经纪公司群 3=资源群 */
	public String groupType;
	public String ownerId;
}
