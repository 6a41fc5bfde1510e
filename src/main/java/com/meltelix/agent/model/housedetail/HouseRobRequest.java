/*
 * Request carrying a city id and a house id, aimed at the grab-house path, with a loading layout
 * and a container view set in its annotation.
 */
package com.meltelix.agent.model.housedetail;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.purpose_default_item_text_view, loading = R.layout.loading,
        path = "/grab/grabHouse.action"
)
public class HouseRobRequest extends HouseServerRequest {
    public int cityId;
    public int houseId;
}
