/*
 * Request holding one article id, configured for the myShop/delArticleFromShop.action path.
 */
package com.meltelix.agent.model.information;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "myShop/delArticleFromShop.action")
public class DelArticleFromShopRequest extends AgentServerRequest {
    public long articleId;
}
