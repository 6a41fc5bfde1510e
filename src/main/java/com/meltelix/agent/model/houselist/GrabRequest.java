/*
 * Request body for grabbing one house by id and city; its annotation names the path, the content
 * view container and a loading layout.
 */
package com.meltelix.agent.model.houselist;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "grab/grabHouse.action", container = android.R.id.content, loading = R.layout.loading)
public class GrabRequest extends HouseServerRequest {
    //房源ID
    public int houseId;
    //城市ID
    public int cityId;
}
