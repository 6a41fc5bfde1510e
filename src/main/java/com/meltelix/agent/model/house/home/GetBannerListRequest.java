/*
 * Requests the banner list for a city, with limit and bannerPositionId narrowing the result.
 * HousePublishBannerRequest reuses these fields under its own annotation.
 */
package com.meltelix.agent.model.house.home;

import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 获取banner图的request
 */
@RequestConfig(path = "/common/getBannerList.action")
public class GetBannerListRequest extends HouseServerRequest {
    public int cityId;
    public int limit;
    public int bannerPositionId;
}
