/*
 * Request for the profile text; its path has no leading slash, and it shares the about_me_fragment
 * container with EditAboutMeRequest.
 */
package com.meltelix.agent.model.mine.edit;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "agent/aboutMe/aboutMe.action", container = R
		.id.about_me_fragment, loading = R.layout.loading)
public class AboutMeRequest extends AgentServerRequest {
}
