/*
 * Request for the hide-number check of the project given by projectId, shown with a loading layout
 * in the new_house_detail_rl container.
 */
package com.meltelix.agent.model.housedetail;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/community/checkProjectIsHideNumber.action", loading = R.layout.loading, container = R.id.new_house_detail_rl)
public class PjHideNumberRequest extends AgentServerRequest {
    public int projectId;
}
