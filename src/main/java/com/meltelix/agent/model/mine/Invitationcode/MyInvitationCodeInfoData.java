package com.meltelix.agent.model.mine.Invitationcode;

import java.util.List;

/**
 * 邀请码信息
 */

public class MyInvitationCodeInfoData {
	/**
	 * 经纪人身份 1 内部经纪人 2 合作经纪人
	 */
	public int agentType;
	/**
	 * 邀请合作经纪人的邀请码总数
	 */
	public int totalInvitationCodeNum;
	/**
	 * 已使用的邀请码的邀请码列表
	 */
	public List<UsedInvitationCode> usedInvitationCodeList;
	/**
	 * 未使用的邀请码的邀请码列表
	 */
	public List<UnUsedInvitationCode> unUsedInvitationCodeList;
	/**
	 * 已使用的邀请码数量
	 */
	public int usedInvitationCodeNum;
	/**
	 * 未使用的邀请码数量
	 */
	public int unUsedInvitationCodeNum;
	/**
	 * 合作经纪人存在返点费时，返点费可提现的金额
	 */
	public double vipRefundAmount;
	/**
	 * 短链
	 */
	public String shareLink;

}
