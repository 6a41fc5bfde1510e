package com.meltelix.agent.model.mine.wukongcoin;

/**
 * 充值返回数据
 *
 */
public class RechargeData {
    /**
     *<p>支付请求参数</p>
     */
    public String requestString;
}
