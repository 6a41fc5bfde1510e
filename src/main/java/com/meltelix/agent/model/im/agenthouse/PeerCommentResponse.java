/*
 * Serializable peer comment with agent name, three integer scores, text and creation time.
 */
package com.meltelix.agent.model.im.agenthouse;

import java.io.Serializable;
import java.util.Date;

public class PeerCommentResponse implements Serializable {

	public String agentName;
	public int professionScore;
	public int intermediaryScore;
	public int creditScore;
	public String content;
	public Date createTime;
}
