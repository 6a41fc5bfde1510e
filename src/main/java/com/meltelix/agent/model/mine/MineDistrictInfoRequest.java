/*
 * Declares no fields; the annotation binds the district info path to the mine_ranke_rl container
 * and the loading layout.
 */
package com.meltelix.agent.model.mine;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/agent/agentInfo/districtinfo", container = R.id.mine_ranke_rl, loading = R.layout
        .loading)
public class MineDistrictInfoRequest extends AgentServerListRequest {
}
