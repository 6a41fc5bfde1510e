/*
 * Request for the getCityList path that carries an int businessType.
 */
package com.meltelix.agent.model.multiplex;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/baseInfo/getCityList.action")
public class CityRequest extends AgentServerRequest {
    public int businessType;
}
