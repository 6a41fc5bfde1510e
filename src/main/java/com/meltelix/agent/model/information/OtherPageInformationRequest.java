/*
 * Paged request for one category's articles, narrowed by city and by first- and second-level title
 * ids, with startIndex and pageSize choosing the page; its config names the categoryArticleList
 * path, loading layout and container.
 */
package com.meltelix.agent.model.information;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 栏目资讯
 */
@RequestConfig(container = R.id.information_main_layout, loading = R.layout.loading, path = "/article/categoryArticleList.action")
public class OtherPageInformationRequest extends AgentServerRequest {
    public long categoryId;
    public long cityId;
    public int oneTitleId;
    public int twoTitleId;
    public int startIndex;
    public int pageSize ;
}
