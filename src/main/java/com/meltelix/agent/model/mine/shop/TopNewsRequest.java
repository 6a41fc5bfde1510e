/*
 * Request for the updateTopStatus path that sends an int topStatus and an articleId.
 */
package com.meltelix.agent.model.mine.shop;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 文章置顶请求
 */
@RequestConfig(path = "/myShop/updateTopStatus.action")
public class TopNewsRequest extends AgentServerRequest {
    public int topStatus;
    /**
     * A boxed Long, so it stays null until it is set, while topStatus starts at 0.
     */
    public Long articleId;
}
