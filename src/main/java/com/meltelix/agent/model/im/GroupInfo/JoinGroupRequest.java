/*
 * Join request for an IM group on behalf of an IM id; the annotation also names a container view
 * and loading layout.
 */
package com.meltelix.agent.model.im.GroupInfo;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.findGroupLayout, loading = R.layout.loading, path = "community/insertCheck.action")
public class JoinGroupRequest extends AgentServerRequest {

	public String imId;
	public String imGroupId;
}
