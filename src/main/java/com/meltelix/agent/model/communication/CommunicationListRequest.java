/*
 * Page request to pageList.action, filtered by type and cityId. Paging is given by a minimum
 * communication id and a page size rather than a page index.
 */
package com.meltelix.agent.model.communication;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.communication_list_layout, loading = R.layout.loading,
        path = "agent/communication/pageList.action")
public class CommunicationListRequest extends AgentServerRequest {
    public int type;
    public int minCommunicationId;
    public int pageSize;
    public int cityId;
}
