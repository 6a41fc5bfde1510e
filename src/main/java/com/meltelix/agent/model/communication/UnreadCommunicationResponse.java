/*
 * LFBaseResponse whose data field carries one UnreadCommunicationEntity.
 */
package com.meltelix.agent.model.communication;

import com.meltelix.agent.base.data.LFBaseResponse;

public class UnreadCommunicationResponse extends LFBaseResponse {
    public UnreadCommunicationEntity data;
}
