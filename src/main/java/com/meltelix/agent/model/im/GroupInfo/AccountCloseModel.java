/*
 * Payload carrying the account close status flag, held as a nullable Byte.
 */
package com.meltelix.agent.model.im.GroupInfo;

public class AccountCloseModel {
	// 0=取消关闭 1=关闭
	public Byte status;
}
