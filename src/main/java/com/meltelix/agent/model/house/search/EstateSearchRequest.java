/*
 * Paged estate search sent to /common/estateSearch.action. startIndex and pageSize select the
 * page, searchStr holds the text, and cityId and type are sent alongside.
 */
package com.meltelix.agent.model.house.search;

import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 小区搜索
 */
@RequestConfig(path = "/common/estateSearch.action")
public class EstateSearchRequest extends HouseServerRequest {
    public int cityId;
    public int startIndex;
    public int pageSize;
    public String searchStr;
    public int type;
}
