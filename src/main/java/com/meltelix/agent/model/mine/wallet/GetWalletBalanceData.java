/*
 * Wallet figures: a BigDecimal balance and withdraw cap, plus an int count cap.
 */
package com.meltelix.agent.model.mine.wallet;

import java.math.BigDecimal;

/**
 * 描述: 钱包余额数据
 */
public class GetWalletBalanceData {
    public BigDecimal walletBalance;
    public java.math.BigDecimal withdrawCashCap;
    public int withdrawNumCap;
}
