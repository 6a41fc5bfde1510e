/*
 * Reply whose data carries the discount found for the code.
 */
package com.meltelix.agent.model.login;

import com.meltelix.agent.base.data.LFBaseResponse;

public class CheckInvitationCodeResponse extends LFBaseResponse {
    public CheckInvitationCodeData data;
}
