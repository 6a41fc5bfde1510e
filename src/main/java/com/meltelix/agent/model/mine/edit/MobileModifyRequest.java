/*
 * Mobile change request carrying a verification code and two mobile numbers as strings; the
 * annotation names the main_layout container.
 */
package com.meltelix.agent.model.mine.edit;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/agent/agentInfo/modifyMobile.action",
		container = R.id.main_layout, loading = R.layout.loading)
public class MobileModifyRequest extends AgentServerRequest {
	public String verificationCode;
	public String firstMobile;
	public String secondMobile;
}
