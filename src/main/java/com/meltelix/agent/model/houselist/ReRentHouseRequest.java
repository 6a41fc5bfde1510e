/*
 * Re-rent request for one house by id, with a loading layout shown in the mine house list
 * container.
 */
package com.meltelix.agent.model.houselist;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/mine/reRentHouse.action" ,container = R.id.house_list_mine_layout,loading = R.layout.loading)
public class ReRentHouseRequest extends HouseServerRequest {
    public int houseId;
}
