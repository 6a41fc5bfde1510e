/*
 * Extends LFListResponse and carries the comment page as a single data object.
 */
package com.meltelix.agent.model.communication;

import com.meltelix.agent.base.data.LFListResponse;

public class CommunicationDetailCommentListResponse extends LFListResponse {
    public CommunicationDetailCommentEntity data;
}
