/*
 * Record for one wallet transaction entry, with public fields that are set directly.
 */
package com.meltelix.agent.model.mine.wallet;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 描述:钱包流水数据实体
 * **/
public class GetCashTransRecordData {
    /** 账单名称 */
    public String itemStr;
    /** 账单类型 */
    public int type;
    /**
     * BigDecimal keeps the exact decimal amount.
     */
    public BigDecimal cashNum;
    public Date transDate;
}
