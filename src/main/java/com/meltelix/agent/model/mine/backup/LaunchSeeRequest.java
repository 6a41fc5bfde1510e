/*
 * Request carrying a ciId, bound to the main_container view and the loading layout by its
 * annotation.
 */
package com.meltelix.agent.model.mine.backup;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/agent/launchSee",
		container = R.id.main_container, loading = R.layout.loading)
public class LaunchSeeRequest extends AgentServerRequest {
	public int ciId;
}
