/*
 * Serializable charge entry with int rechargeOption, rmb and wkBit values. Unknown JSON properties
 * are ignored when it is read.
 */
package com.meltelix.agent.model.mine.wukongcoin;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 充值额度信息
 **/
@JsonIgnoreProperties(ignoreUnknown = true)
public class WuKongCoinChargeAmountData implements Serializable {
    public int rechargeOption;
    public int rmb;
    public int wkBit;
}
