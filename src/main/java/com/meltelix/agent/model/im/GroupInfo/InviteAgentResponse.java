/*
 * List response whose data holds invitable AgentModel entries.
 */
package com.meltelix.agent.model.im.GroupInfo;

import com.meltelix.agent.base.data.LFListResponse;

import java.util.ArrayList;

public class InviteAgentResponse extends LFListResponse {
	public ArrayList<AgentModel> data;
}
