package com.meltelix.agent.model.mine.wallet;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 *描述:获取我的钱包信息
 *
 */
@RequestConfig(path = "agent/myWallet/walletBalance.action", loading = R.layout.loading, container = R.id.my_wallet_rl)
public class GetWalletBalanceRequest extends AgentServerRequest {

}
