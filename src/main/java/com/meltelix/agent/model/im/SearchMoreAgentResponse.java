/*
 * List response whose data holds a further list of agent info entities.
 */
package com.meltelix.agent.model.im;

import com.meltelix.agent.base.data.LFListResponse;

import java.util.ArrayList;

public class SearchMoreAgentResponse extends LFListResponse{
	public ArrayList<AgentInfoEntity> data;
}
