/*
 * Paged house search sent to /common/houseSearch.action with search text, city, source status,
 * group and top-house fields.
 */
package com.meltelix.agent.model.house.search;

import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 房源搜索
 */
@RequestConfig(path = "/common/houseSearch.action")
public class HouseSearchRequest extends HouseServerRequest {

	public int cityId;
	public int startIndex;
	public int pageSize;
	public String searchStr;
	public int sourceStatus;
	public int groupId;
	/**
	 * The explicit 0 matches the default an int field gets anyway.
	 */
	public int searchType = 0;//默认为0
	public int isTopHouse;//默认为0 ， 传入1表达顶级房源
}
