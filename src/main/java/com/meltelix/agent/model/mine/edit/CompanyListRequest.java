/*
 * Company list request filtered by city id and a search string, bound to the company_brrv
 * container and the loading layout.
 */
package com.meltelix.agent.model.mine.edit;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/baseInfo/getCompanyList.action", container = R.id.company_brrv,
        loading = R.layout.loading)
public class CompanyListRequest extends AgentServerRequest {
    public int cityId;
    public String searchStr;
}
