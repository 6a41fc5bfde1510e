package com.meltelix.agent.model.mine.wukongcoin;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 描述:获取悟空币的个数
 *
 */
@RequestConfig(path = "/wukongCoin/getWukongCoinCount.action", loading =R.layout.loading,container = R.id.wu_kong_coin_rl)
public class GetWuKongCoinCountRequest extends AgentServerRequest {

}
