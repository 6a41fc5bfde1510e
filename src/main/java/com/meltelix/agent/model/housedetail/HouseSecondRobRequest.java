/*
 * Holds houseId and cityId for the grab call at /grab/grabHouse.action, with the same container
 * and loading layouts as the rent variant.
 */
package com.meltelix.agent.model.housedetail;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 抢房源
 */
@RequestConfig(container = R.id.house_detail_main_layout, loading = R.layout.loading, path = "/grab/grabHouse.action")
public class HouseSecondRobRequest extends HouseServerRequest {
    /**
     * 房源Id
     */
    public int houseId;
    public int cityId;
}
