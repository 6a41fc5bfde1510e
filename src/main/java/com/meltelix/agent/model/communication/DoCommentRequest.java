/*
 * Posts comment content on a communication to comment.action. Here ownerAgentId is a String, while
 * other agent ids in this package are int.
 */
package com.meltelix.agent.model.communication;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.communication_detail, loading = R.layout.loading,
        path = "agent/communication/comment.action")
public class DoCommentRequest extends AgentServerRequest {
    public int communicationId;
    public String content;
    public String ownerAgentId;
}
