package com.meltelix.agent.model.mine.wukongcoin;

import java.util.Date;

/**
 * 描述:悟空币账户明细
 *
 * **/
public class AccountDetailData {
    /** 交易类型 */
    public int transactionType;
    /** 变动数量 */
    public int wkBitCash;
    /** 变动说明 */
    public String explain;
    /**额外的福利*/
    public String welfareString;
    /**创建时间*/
    public Date createTime;
}
