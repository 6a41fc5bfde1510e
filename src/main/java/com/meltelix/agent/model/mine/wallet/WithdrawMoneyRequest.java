/*
 * Request for the drawMoney path that sends a double cashNum and a String code. The annotation
 * also names a loading layout and the withdraw_rl container.
 */
package com.meltelix.agent.model.mine.wallet;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 *描述: 提现request
 *
 */
@RequestConfig(path = "agent/vip/drawMoney.action", loading = R.layout.loading, container = R.id.withdraw_rl)
public class WithdrawMoneyRequest extends AgentServerRequest {
    public double cashNum;
    public String code;
}
