package com.meltelix.agent.model.information;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 检查是否有更新的资讯,根据返回的标志更改主页按钮显示
 */
@RequestConfig(path = "article/getRedHot.action")
public class CheckNewInformationRequest extends AgentServerRequest {

    /**
     * 城市id
     */
    public int cityId;
}
