/*
 * Base response whose data is a plain list of agent info entities.
 */
package com.meltelix.agent.model.im;

import com.meltelix.agent.base.data.LFBaseResponse;

import java.util.ArrayList;

public class SearchAgentResponse extends LFBaseResponse {
	public ArrayList<AgentInfoEntity> data;
}
