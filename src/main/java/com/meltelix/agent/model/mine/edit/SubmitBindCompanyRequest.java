/*
 * Binds by id to a store and a company; the annotation gives only a path, with no leading slash.
 */
package com.meltelix.agent.model.mine.edit;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "agent/bindStore")
public class SubmitBindCompanyRequest extends AgentServerRequest {
    public int id;
    public int storeId;
    public int companyId;
}
