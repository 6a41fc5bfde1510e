package com.meltelix.agent.model.mine.shop;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 删除我的文章
 */
@RequestConfig(path="/myShop/delArticleFromShop.action")
public class DeleteNewsRequest extends AgentServerRequest {
    /**
     * 酒送文章ID
     */
    public Long articleId;

   
}
