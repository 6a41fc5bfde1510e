/*
 * An LFListResponse whose data is a list of CommissionData entries.
 */
package com.meltelix.agent.model.housedetail;

import com.meltelix.agent.base.data.LFListResponse;

import java.util.List;

/**
 * 佣金信息
 */
public class CommissionResponse extends LFListResponse {

    public List<CommissionData> data;

}
