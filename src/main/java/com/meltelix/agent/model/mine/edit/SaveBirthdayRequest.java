/*
 * Saves a birthday held as a long, bound to the my_info_fragment container and the loading layout.
 */
package com.meltelix.agent.model.mine.edit;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "agent/agentInfo/saveBirthday.action",
		container = R.id.my_info_fragment, loading = R.layout.loading)
public class SaveBirthdayRequest extends AgentServerRequest {
	public long birthday;
}
