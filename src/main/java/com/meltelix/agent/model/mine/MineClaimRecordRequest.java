/*
 * Declares no fields; it only binds the reward customer record path to its list-request base.
 */
package com.meltelix.agent.model.mine;

import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/customer/queryRewardCusRecord.action")
public class MineClaimRecordRequest extends AgentServerListRequest {}
