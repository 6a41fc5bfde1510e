/*
 * Request carrying one int id for the store cancel path; only a path is configured.
 */
package com.meltelix.agent.model.mine.edit;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "agent/cancel/store")
public class UnbindCompany extends AgentServerRequest {
    public int id;
}
