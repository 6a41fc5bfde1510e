/*
 * Lists stores for one company id, bound to the shop_brrv container and the loading layout.
 */
package com.meltelix.agent.model.mine.edit;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/baseInfo/getStoreList.action", container = R.id.shop_brrv,
        loading = R.layout.loading)
public class StoreListRequest extends AgentServerRequest {
    public int companyId;
}
