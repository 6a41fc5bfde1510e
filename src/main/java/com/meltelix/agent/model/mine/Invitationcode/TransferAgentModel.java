/*
 * One agent entry in the transfer list response: id, name and phone.
 */
package com.meltelix.agent.model.mine.Invitationcode;

public class TransferAgentModel {
	/**
	 * 经纪人ID
	 */
	public int agentId;
	/**
	 * 经纪人姓名
	 */
	public String agentName;
	/**
	 * 经纪人电话
	 */
	public String mobile;
	
}
