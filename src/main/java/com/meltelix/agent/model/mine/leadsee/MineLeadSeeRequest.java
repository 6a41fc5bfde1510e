package com.meltelix.agent.model.mine.leadsee;

import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * The agent's showings of one kind (1 second-hand, 2 rent), grouped by customer.
 */
@RequestConfig(path = "/customer/houseSee/agentList.action")
public class MineLeadSeeRequest extends AgentServerListRequest {
    /**
     * The codes differ from MineAddLeadSeeRequest: here 2 means rent, while there rent is 3.
     */
    public int type;

    public void setType(int type) {
        this.type = type;
    }
}
