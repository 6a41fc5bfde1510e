package com.meltelix.agent.model.mine.leadsee;

import com.meltelix.agent.base.data.LFListResponse;

import java.util.List;

/**
 * My showings, one row per customer.
 */
public class MineLeadSeeResponse extends LFListResponse {
    /**
     * Each element is one customer, with that customer's showings in getRecords().
     */
    public List<MineLeadSeeModel> data;
}
