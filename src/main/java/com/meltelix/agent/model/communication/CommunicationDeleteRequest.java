/*
 * Delete request sent to the del.action path with a single communication id. Its RequestConfig
 * annotation ties it to the communication_detail container and the loading layout.
 */
package com.meltelix.agent.model.communication;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.communication_detail, loading = R.layout.loading,
        path = "agent/communication/del.action")
public class CommunicationDeleteRequest extends AgentServerRequest {
    public int communicationId;//	交流id
}
