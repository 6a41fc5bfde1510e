/*
 * List response whose data holds AccountDetailData entries beside LFListResponse fields.
 */
package com.meltelix.agent.model.mine.wukongcoin;

import com.meltelix.agent.base.data.LFListResponse;

import java.util.List;

/**
 *描述:账户明细返回实体
 *
 */

public class AccountDetailResponse extends LFListResponse {

    public List<AccountDetailData> data;
}
