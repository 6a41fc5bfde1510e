/*
 * Request that sends a list of IM id strings to the path that fetches agents by those ids.
 */
package com.meltelix.agent.model.im;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

import java.util.ArrayList;

@RequestConfig(path="/community/getAgentsByImIds.action")
public class AgentInfoRequest extends AgentServerRequest {
	public ArrayList<String> imIdList;
}
