/*
 * Comment summary with a fractional score and the total comment count.
 */
package com.meltelix.agent.model.im.agenthouse;

import java.io.Serializable;

public class AgentCommitEntity implements Serializable {
	public double score;
	public int totalCount;
}
