package com.meltelix.agent.model.mine.Invitationcode;

/**
 * 未使用的邀请码的邀请码列表
 */

public class UnUsedInvitationCode {
	/**
	 * 邀请码
	 */
	public String invitationCode;
}
