/*
 * Comment list request keyed by communicationId and sent to accessoryDetail.action. Unlike the
 * detail requests, its annotation sets no container or loading layout.
 */
package com.meltelix.agent.model.communication;

import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "agent/communication/accessoryDetail.action")
public class CommunicationDetailCommentListRequest extends AgentServerListRequest {
    public int communicationId;
}
