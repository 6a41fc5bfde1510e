/*
 * Response wrapper whose data holds one AgentDetailEntity.
 */
package com.meltelix.agent.model.im.agenthouse;

import com.meltelix.agent.base.data.LFBaseResponse;

public class AgentDetailResponse extends LFBaseResponse {
	public AgentDetailEntity data;
}
