package com.meltelix.agent.model.house.operating;

import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 获取七牛token
 */
@RequestConfig(path = "common/getUpTokenDefault.action")
public class GetUpTokenRequest extends HouseServerRequest {
}
