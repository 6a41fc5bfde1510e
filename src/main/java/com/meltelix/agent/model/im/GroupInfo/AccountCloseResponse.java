/*
 * Response wrapper whose data field carries an AccountCloseModel payload.
 */
package com.meltelix.agent.model.im.GroupInfo;

import com.meltelix.agent.base.data.LFBaseResponse;

public class AccountCloseResponse extends LFBaseResponse {

	public AccountCloseModel data;
}
