package com.meltelix.agent.model.wkpaymodel;

import java.io.Serializable;

/**
 * Coins earned or spent by one app module (moduleKey); negative amounts are spending.
 */
public class WuKongCoinTradeEntity implements Serializable {
    public int moduleKey;
    /**
     * Signed: below 0 means coins spent by the module, above 0 earned.
     */
    public int wuKongCoin;
}
