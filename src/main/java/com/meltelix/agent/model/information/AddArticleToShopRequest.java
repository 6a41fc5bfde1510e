/*
 * Request carrying the id of one article, configured for the /pilgrimage/joinStore.action path.
 */
package com.meltelix.agent.model.information;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/pilgrimage/joinStore.action")
public class AddArticleToShopRequest extends AgentServerRequest {
    public long articleId;
}
