/*
 * Fetches one communication by id from mainDetail.action, using the same communication_detail
 * container and loading layout as the delete and comment requests.
 */
package com.meltelix.agent.model.communication;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.communication_detail, loading = R.layout.loading,
        path = "agent/communication/mainDetail.action")
public class CommunicationDetailRequest extends AgentServerRequest {
    public int communicationId;
}
