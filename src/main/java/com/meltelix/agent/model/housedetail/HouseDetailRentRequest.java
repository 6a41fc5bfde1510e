/*
 * Fetches rental house detail from /rentHouse/rentHouseDetail.action for a city and house id, also
 * sending an IM group id.
 */
package com.meltelix.agent.model.housedetail;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.house_detail_main_layout, loading = R.layout.loading, path = "/rentHouse/rentHouseDetail.action")
public class HouseDetailRentRequest extends HouseServerRequest {
   public int cityId;
   public int houseId;
   public int imGroupId;

}
