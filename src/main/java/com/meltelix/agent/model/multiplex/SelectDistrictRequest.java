/*
 * Request for the getDistrictAndTownByCityId path that sends one int cityId. It also declares
 * Serializable, so the whole object can go through Java serialization.
 */
package com.meltelix.agent.model.multiplex;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

import java.io.Serializable;

/**
 * 描述:设置我的区域的时候获取该城市的区域和街镇
 * **/
@RequestConfig(path = "/baseInfo/getDistrictAndTownByCityId.action", loading = R.layout.loading, container = R.id.content_rl)
public class SelectDistrictRequest extends AgentServerRequest implements Serializable {
    public int cityId;
}
