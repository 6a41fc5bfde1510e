/*
 * Request to /publishHouse/checkBuildingAndUnit.action whose only own field is the house id; all
 * other data comes from HouseServerRequest.
 */
package com.meltelix.agent.model.housedetail;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.main_layout, loading = R.layout.loading, path = "/publishHouse/checkBuildingAndUnit.action")
public class CheckBuildingAndUnitRequest extends HouseServerRequest {
  public int houseId;//房源id
}
