package com.meltelix.agent.model.im.agenthouse;

import com.meltelix.agent.model.HouseServerListRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * A value of 0 means all for both dataSource and sourceStatus.
 */
@RequestConfig(path = "/mine/myHouseList.action")
public class MyHouseListRequest extends HouseServerListRequest {
	/** 房源数据来源：0 = 全部，1 = 合作房源，2 = 自售房源 */
	public int dataSource;
	public int serviceType;
	public int agentId;

	/// 0 在售，1 即将挂牌，2 已挂牌，3 暂不挂牌，4 暂不售卖，5 出租未配租，6已配租，7 暂不租卖
	/** 状态值：0 = 全部 */
	public int sourceStatus;
}
