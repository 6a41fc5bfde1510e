/*
 * Requests the headline list for a city, with no loading layout or container in its annotation.
 */
package com.meltelix.agent.model.house.home;

import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 获取头条列表的request
 */
@RequestConfig(path = "/homePage/getHeadLineList.action")
public class GetHeadLineListRequest extends HouseServerRequest {
    public int cityId;
}
