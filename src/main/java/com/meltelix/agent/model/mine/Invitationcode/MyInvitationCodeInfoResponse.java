/*
 * Wraps the invitation code summary in a single MyInvitationCodeInfoData payload.
 */
package com.meltelix.agent.model.mine.Invitationcode;

import com.meltelix.agent.base.data.LFBaseResponse;

/**
 * 邀请码信息
 */

public class MyInvitationCodeInfoResponse extends LFBaseResponse {
	public MyInvitationCodeInfoData data;
}
