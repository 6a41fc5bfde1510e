/*
 * List response whose data holds the DynamicData entries returned for one request.
 */
package com.meltelix.agent.model.housedetail;

import com.meltelix.agent.base.data.LFListResponse;

import java.util.List;

public class NewHouseDynamicResponse extends LFListResponse {
    public List<DynamicData> data;
}
