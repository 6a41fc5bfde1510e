/*
 * Identifies a house by sub-estate, building, unit and room for the existence check. It also sends
 * the agent, the agent's product line and whether the check is part of a grab.
 */
package com.meltelix.agent.model.house.publish;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 检查房源是否已存在
 */
@RequestConfig(container = R.id.publish_house_main_rl, loading = R.layout.loading, path = "/publishHouse/checkHouseIsExists.action")
public class CheckHouseRequest extends HouseServerRequest {
	public int agentId;// 业务员操作id
	public int subEstateId;// 小区id
	public String buildingName;// 楼号
	public String unitName;// 单元
	public String room;// 房间号
	public int serviceType;// 业务员的产品线
	public int isGrab;//是否是抢源的请求
}
