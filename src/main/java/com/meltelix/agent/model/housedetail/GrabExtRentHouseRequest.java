/*
 * Request to /grab/grabExtRentHouse.action that declares no fields of its own, so all its data
 * comes from HouseServerRequest.
 */
package com.meltelix.agent.model.housedetail;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = android.R.id.content, loading = R.layout.loading, path = "/grab/grabExtRentHouse.action")
public class GrabExtRentHouseRequest extends HouseServerRequest {

}
