/*
 * Requests one group's detail by IM group id; the annotation also names a container view and
 * loading layout.
 */
package com.meltelix.agent.model.im.GroupInfo;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.groupInfoLayout, loading = R.layout.loading, path = "community/detail.action")
public class GroupInfoRequest extends AgentServerRequest {
	public String imGroupId;
}
