/*
 * Request with no fields of its own; its annotation names the domestic city list path, a container
 * view and a loading layout.
 */
package com.meltelix.agent.model.houselist.filter.request;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.city_loading_layout,loading = R.layout.loading,path = "/baseInfo/getDomesticCityList.action")
public class DomesticCityListRequest extends AgentServerRequest {

}
