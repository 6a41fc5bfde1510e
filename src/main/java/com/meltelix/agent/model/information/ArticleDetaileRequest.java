/*
 * Request holding one article id, configured for the /pilgrimage/isInStore.action path.
 */
package com.meltelix.agent.model.information;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/pilgrimage/isInStore.action")
public class ArticleDetaileRequest extends AgentServerRequest {
    public long articleId;
}
