package com.meltelix.agent.model.mine.shop;

import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 酒送文章列表
 */
@RequestConfig(path="myShop/selectArticleList.action")
public class NewsListRequest extends AgentServerListRequest {
	/**
	 * 城市ID,根据cityID返回不同的资讯
	 */
	public String cityId;

}
