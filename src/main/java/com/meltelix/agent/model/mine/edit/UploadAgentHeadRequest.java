/*
 * Sends two image keys, one for the round head photo and one for the rectangular one, bound to the
 * my_info_fragment container.
 */
package com.meltelix.agent.model.mine.edit;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.my_info_fragment, loading = R.layout.loading,
		path = "/agent/agentInfo/uploadAgentHeadPhoto.action")
public class UploadAgentHeadRequest extends AgentServerRequest {
	public String headRoundImgKey;
	public String headRectImgKey;
}
