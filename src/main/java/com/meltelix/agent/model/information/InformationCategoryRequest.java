/*
 * Request for one city's category list; its config names the newsColumnList path, the loading
 * layout and the information_main_layout container.
 */
package com.meltelix.agent.model.information;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.information_main_layout, loading = R.layout.loading, path = "/article/newsColumnList.action")
public class InformationCategoryRequest extends AgentServerRequest {
    //城市编号
    public long cityId;

}
