/*
 * Response whose data holds the list of AgentCommentEntity items.
 */
package com.meltelix.agent.model.im.agenthouse;

import com.meltelix.agent.base.data.LFBaseResponse;

import java.util.ArrayList;

public class AgentCommentListResponse extends LFBaseResponse {

	public ArrayList<AgentCommentEntity> data;
}
