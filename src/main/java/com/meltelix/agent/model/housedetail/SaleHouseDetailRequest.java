/*
 * Request sent to the sale delegate path for the one house picked by houseId, with a loading
 * layout shown while it runs.
 */
package com.meltelix.agent.model.housedetail;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/sale/delegate.action", loading = R.layout.loading)
public class SaleHouseDetailRequest extends HouseServerRequest {
    public int houseId;

}
