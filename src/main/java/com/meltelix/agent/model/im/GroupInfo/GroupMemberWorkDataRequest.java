/*
 * Requests member work counts for a numeric group id, with type selecting which count ranks the
 * rows and in which direction.
 */
package com.meltelix.agent.model.im.GroupInfo;

import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "community/showMemberWorkNumber.action")
public class GroupMemberWorkDataRequest extends AgentServerListRequest {

	public int groupId;
	/**
	 * 1=楼盘排名(从高到低) 2=客源排名(从高到低) 3=房源(从高到低) 4=房源(从低到高)
	 * 5=客源（从低到高）
	 */
	public int type;
}
