/*
 * Peer comment submission that rates an agent with three separate integer scores plus free-text
 * content.
 */
package com.meltelix.agent.model.im.agenthouse;

import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/comment/addAgentComment.action")
public class AddAgentCommentRequest extends HouseServerRequest {
	public int beAgentId;
	public int professionScore;
	public int intermediaryScore;
	public int creditScore;
	public String content;
}
