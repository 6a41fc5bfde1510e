/*
 * Serializable peer comment on an agent, with three scores, text and creation time.
 */
package com.meltelix.agent.model.im.agenthouse;

import java.io.Serializable;
import java.util.Date;

public class AgentCommentEntity implements Serializable {
	public String agentName;
	public int professionScore;
	public int intermediaryScore;
	public int creditScore;
	public String content;
	public Date createTime;
}
