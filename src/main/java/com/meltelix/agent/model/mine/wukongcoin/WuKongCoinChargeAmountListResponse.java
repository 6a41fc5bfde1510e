/*
 * Response listing WuKongCoinChargeAmountData entries. Because of the annotations, Jackson skips
 * unrecognised properties on this class and on its items instead of failing.
 */
package com.meltelix.agent.model.mine.wukongcoin;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.meltelix.agent.base.data.LFBaseResponse;

import java.util.List;

/**
 * 描述:充值金额列表实体
 * */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WuKongCoinChargeAmountListResponse extends LFBaseResponse {
    public List<WuKongCoinChargeAmountData> data;
}
