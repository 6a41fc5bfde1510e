/*
 * Request with the same city and house id payload as HouseRobRequest, aimed at the grab-house path
 * without a leading slash and naming android.R.id.content as its container.
 */
package com.meltelix.agent.model.houselist;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = android.R.id.content, loading = R.layout.loading,
        path = "grab/grabHouse.action"
)
public class GrapRequest extends HouseServerRequest{
    public int cityId;
    public int houseId;
}
