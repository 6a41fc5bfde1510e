/*
 * Reuse request for one house that sends the house state and isGrab flag with the id, with loading
 * shown in the mine list container.
 */
package com.meltelix.agent.model.houselist;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/mine/reUseHouse.action",container = R.id.house_list_mine_layout,loading = R.layout.loading)
public class ReUseHouseRequest extends HouseServerRequest {
	public int houseId;
	
	public int houseState;
	
	public  int isGrab;
}
