/*
 * Customer comment summary with an overall score, a tag list and the total comment count.
 */
package com.meltelix.agent.model.im.agenthouse;

import java.io.Serializable;
import java.util.ArrayList;

public class CustomerCommitTagEntity implements Serializable {
	public double score;
	public ArrayList<AgentTagEntity> agentTagList;
	public int totalCount;
}
