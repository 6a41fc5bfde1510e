/*
 * Sends new profile text; like AboutMeRequest, its path has no leading slash and it uses the
 * about_me_fragment container and the loading layout.
 */
package com.meltelix.agent.model.mine.edit;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "agent/aboutMe/editAboutMe.action",
		container = R.id.about_me_fragment, loading = R.layout.loading)
public class EditAboutMeRequest extends AgentServerRequest {
	/**
	 * 个人简介
	 */
	public String aboutMe;
}
