/*
 * Response wrapper whose data field carries one NewHouseDetailData record.
 */
package com.meltelix.agent.model.housedetail;

import com.meltelix.agent.base.data.LFBaseResponse;

public class NewHouseDetailResponse extends LFBaseResponse {
    public NewHouseDetailData data;
}
