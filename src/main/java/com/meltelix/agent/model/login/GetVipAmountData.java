/*
 * Serializable VIP price payload: amount, codeNum, the expiration time as a string, and this and
 * total refund amounts.
 */
package com.meltelix.agent.model.login;

import java.io.Serializable;
import java.math.BigDecimal;

public class GetVipAmountData implements Serializable {
    public BigDecimal amount;
    public int codeNum;
    public String vipExpirationTime;
    public BigDecimal refundAmount;//退款金额
    public BigDecimal totalRefundAmount;//总共的退款金额
}
