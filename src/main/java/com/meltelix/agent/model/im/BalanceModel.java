/*
 * Serializable record of one payment outcome, where isPay is an int flag read against the two
 * values noted on it, not a boolean.
 */
package com.meltelix.agent.model.im;

import java.io.Serializable;

public class BalanceModel implements Serializable{

    /**
     * 1：支付成功，0：支付失败  
     */
   public int isPay;
    /**
     * 客户环信Id
     */
   public String guestHxId;
    /**
     * 本次支付账户余额
     */
   public int balance;
    /**
     * 本次支付的金额
     */
   public int price;
}
