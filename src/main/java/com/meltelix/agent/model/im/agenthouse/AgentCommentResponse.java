/*
 * Response whose data holds an AgentCommitEntity score summary.
 */
package com.meltelix.agent.model.im.agenthouse;

import com.meltelix.agent.base.data.LFBaseResponse;

public class AgentCommentResponse extends LFBaseResponse {
	public AgentCommitEntity data;
}
