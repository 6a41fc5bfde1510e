/*
 * Request that checks store application records as a batch. It sends an operatorId and a checkType
 * together with the list of record ids they apply to.
 */
package com.meltelix.agent.model.mine.shop;

import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

import java.util.ArrayList;

@RequestConfig(path = "/store//checkStoreApplyRecord.action")
public class CheckStoreApplyRecordRequest extends AgentServerListRequest {
    public int operatorId;
    public int checkType;
    public ArrayList<Integer> recordIds;
}
