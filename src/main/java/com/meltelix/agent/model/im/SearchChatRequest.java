/*
 * Request that sends one keyword string to the community search path named in its annotation.
 */
package com.meltelix.agent.model.im;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 搜索聊天内容
 */
@RequestConfig(path = "/community/search.action")
public class SearchChatRequest extends AgentServerRequest {
    public String keyWords; //搜索的关键词
}
