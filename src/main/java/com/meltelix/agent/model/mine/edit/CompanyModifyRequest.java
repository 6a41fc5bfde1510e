/*
 * Request to modify company info: company and store ids plus a business card image key, bound to
 * the company_modify_fragment container.
 */
package com.meltelix.agent.model.mine.edit;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/agent/agentInfo/modifyCompanyInfo.action",
		container = R.id.company_modify_fragment, loading = R.layout.loading)
public class CompanyModifyRequest extends AgentServerRequest {
	public int companyId;
	public int storeId;
	public String businessCardImgKey;
}
