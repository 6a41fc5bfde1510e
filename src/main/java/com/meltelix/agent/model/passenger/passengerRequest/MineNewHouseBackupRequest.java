package com.meltelix.agent.model.passenger.passengerRequest;

import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * A page of the agent's new-house reports of one state (0 all, 1 new, 2 showing, 8 deal, -1
 * invalid), of one customer when mobile is set.
 */
@RequestConfig(path = "/customer/report/list.action")
public class MineNewHouseBackupRequest extends AgentServerListRequest {
    /**
     * 0 asks for every state; an unset int also holds 0.
     */
    public int type;
    /**
     * Leave null to list the reports of all customers.
     */
    public String mobile;

    public void setType(int type) {
        this.type = type;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
