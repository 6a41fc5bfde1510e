package com.meltelix.agent.model.mine.Invitationcode;

/**
 * 已使用的邀请码的邀请码列表
 */

public class UsedInvitationCode {
	/**
	 * 被邀请老经纪人姓名
	 */
	public String invitedAgentName;
	/**
	 * 被邀请的老经纪人ID
	 */
	public int invitedAgentId;
	/**
	 * 被邀请老经纪人电话
	 */
	public String mobile;
	/**
	 * 老到房源转移状态 0-未停用 1-已停用
	 */
	public int housingResourcesStatus;
	/**
	 * 邀请人
	 */
	public int agentId;
	
	
}
