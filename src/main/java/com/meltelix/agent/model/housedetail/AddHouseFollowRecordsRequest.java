/*
 * Adds a follow-up remark to a house through /publishHouse/addHouseFollowRecords.action, tagged
 * with the agent's product line in serviceType.
 */
package com.meltelix.agent.model.housedetail;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 添加跟进记录
 */
@RequestConfig(container = R.id.main_layout, loading = R.layout.loading, path = "/publishHouse/addHouseFollowRecords.action")
public class AddHouseFollowRecordsRequest extends HouseServerRequest {
	public String remark;
	public int houseId;
	public int serviceType;
}
