/*
 * Super VIP price payload: a BigDecimal amount and an int codeNum.
 */
package com.meltelix.agent.model.login;

import java.math.BigDecimal;

public class GetSuperVipAmountData {
    public BigDecimal amount;
    public int codeNum;
}
