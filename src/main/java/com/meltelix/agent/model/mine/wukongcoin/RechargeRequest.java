package com.meltelix.agent.model.mine.wukongcoin;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 描述:悟空币充值
 * **/
@RequestConfig(path = "/wukongCoin/recharge.action", loading = R.layout.loading, container = R.id.wukong_coin_recharge_rl)
public class RechargeRequest extends AgentServerRequest {
    /**支付方式*/
    public int payPlatform;
    /**充值选项*/
    public int rechargeOption;

}
