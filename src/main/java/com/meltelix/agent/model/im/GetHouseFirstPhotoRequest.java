/*
 * Request for the first photos of several houses at once; the ids travel together in a single
 * String field, not in a typed list.
 */
package com.meltelix.agent.model.im;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 批量获取house的第一张图片
 */
@RequestConfig(path = "/houseres/getPicHouseByIds")
public class GetHouseFirstPhotoRequest extends AgentServerRequest{
    public String houseIds;//房源的id  List<Integer>数组
}
