/*
 * Payload holding the cash id and the WeChat open id as strings.
 */
package com.meltelix.agent.model.mine.Invitationcode;

/**
 * 返点提现
 */

public class RefundData {
	public String cashId;
	public String wechatOpenId;
}
