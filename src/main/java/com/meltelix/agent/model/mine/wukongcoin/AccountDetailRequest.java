/*
 * List request for the accountDetail path. It adds an int transactionType to the fields
 * AgentServerListRequest already carries.
 */
package com.meltelix.agent.model.mine.wukongcoin;

import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 描述:获取悟空币账户明细
 **/
@RequestConfig(path = "/wukongCoin/accountDetail.action")
public class AccountDetailRequest extends AgentServerListRequest {

    public int transactionType;

}
