/*
 * Paged request for recommended articles in one city; its config names the recommendList path, the
 * loading layout and the information_main_layout container.
 */
package com.meltelix.agent.model.information;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 推荐资讯
 */
@RequestConfig(container = R.id.information_main_layout, loading = R.layout.loading, path = "/article/recommendList.action")
public class RecommendInformationRequest extends AgentServerRequest {
    //开始索引位置
    public int startIndex;
    //每页条数
    public int pageSize;
    public int cityId;
}
