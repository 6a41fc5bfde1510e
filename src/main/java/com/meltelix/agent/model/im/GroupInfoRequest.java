/*
 * Request that sends a list of IM group id strings to the path that returns community details for
 * those groups.
 */
package com.meltelix.agent.model.im;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

import java.util.ArrayList;

/**
 * 获取所有圈子的相关信息
 */
@RequestConfig(path="/community/getCommunitysByImGroupIds.action")
public class GroupInfoRequest extends AgentServerRequest {
	public ArrayList<String> imGroupIdList;
}
