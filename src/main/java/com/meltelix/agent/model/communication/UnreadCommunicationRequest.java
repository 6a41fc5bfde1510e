/*
 * Asks redDot.action about one communicationId; no container or loading layout is configured.
 */
package com.meltelix.agent.model.communication;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "agent/communication/redDot.action")
public class UnreadCommunicationRequest extends AgentServerRequest {
    public int communicationId;
}
