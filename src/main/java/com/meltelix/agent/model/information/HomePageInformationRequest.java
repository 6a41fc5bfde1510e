/*
 * Paged request for home page articles; startIndex and pageSize pick the page, myFavorite is sent
 * as an int, and cityId selects the city.
 */
package com.meltelix.agent.model.information;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 首页资讯
 */
@RequestConfig(path = "/pilgrimage/listPage.action")
public class HomePageInformationRequest extends AgentServerRequest {
    public int startIndex;
    public int pageSize;
    public int myFavorite;
    public long cityId;
}
