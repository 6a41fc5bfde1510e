package com.meltelix.agent.model.mine.wallet;

import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 描述:获取钱包流水
 * **/
@RequestConfig(path = "agent/myWallet/getCashTransRecord.action")
public class GetCashTransRecordRequest extends AgentServerListRequest {
}
