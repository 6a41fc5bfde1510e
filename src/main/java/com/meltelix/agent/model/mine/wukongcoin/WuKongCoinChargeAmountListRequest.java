package com.meltelix.agent.model.mine.wukongcoin;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 描述:获取悟空币充值额度
 * **/
@RequestConfig(path = "/wukongCoin/wukongCoinChargeAmountList.action", loading = R.layout.loading, container = R.id.wukong_coin_recharge_rl)
public class WuKongCoinChargeAmountListRequest extends AgentServerRequest {
}
