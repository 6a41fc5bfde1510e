/*
 * Wraps one CommunicationDetailEntity in the data field of an LFBaseResponse.
 */
package com.meltelix.agent.model.communication;

import com.meltelix.agent.base.data.LFBaseResponse;

public class CommunicationDetailResponse extends LFBaseResponse {
    public CommunicationDetailEntity data;
}
