/*
 * Group search request sent to the community search path, with keyWords read according to the type
 * field.
 */
package com.meltelix.agent.model.im.GroupInfo;

import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "community/searchCommunity.action")
public class FindGroupRequest extends AgentServerListRequest {

	/**
	 * 1=关键字搜索，从名称 2=关键字搜索，从ID
	 */
	public int type;
	public String keyWords;
}
