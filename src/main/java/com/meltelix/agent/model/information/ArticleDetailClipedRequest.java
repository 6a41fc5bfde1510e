/*
 * Request for one article's detail holding agent, article and city ids; its config names the
 * article/detail.action path and the loading layout.
 */
package com.meltelix.agent.model.information;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(loading = R.layout.loading, path = "article/detail.action")
public class ArticleDetailClipedRequest extends AgentServerRequest{
    public long agentId;
    public long articleId;
    public long cityId;
}
