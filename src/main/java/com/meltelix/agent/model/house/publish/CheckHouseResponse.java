/*
 * Reply to the existence check; data holds the house id and the top-house and publish-status
 * flags.
 */
package com.meltelix.agent.model.house.publish;

import com.meltelix.agent.base.data.LFBaseResponse;

/**
 * 检查房源是否已存在
 */
public class CheckHouseResponse extends LFBaseResponse {

	public HouseInfoData data;

	public static class HouseInfoData {

		public int houseId;// 房源id(不为0则已存在)
		public int isNotTopHouse;// 是否是顶级房源
		public int publishStatus;//发布状态
	}
}
