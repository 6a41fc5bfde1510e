/*
 * Request adding a shop reminder for the house given by houseId, under the service named by
 * serviceType.
 */
package com.meltelix.agent.model.housedetail;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/sale/addShopRemind.action", loading = R.layout.loading)
public class SddShopRemindRequest extends HouseServerRequest {

    /**
     * 吞客宝1
     */
    public int serviceType;
    public int houseId;
}
