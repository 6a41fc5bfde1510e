/*
 * Response whose payload is a RefundData with the cash and WeChat ids.
 */
package com.meltelix.agent.model.mine.Invitationcode;

import com.meltelix.agent.base.data.LFBaseResponse;

/**
 * 返点提现
 */

public class RefundResponse extends LFBaseResponse {
	public RefundData data;
}
