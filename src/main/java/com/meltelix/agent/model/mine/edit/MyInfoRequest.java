/*
 * Details request keyed by a long id; it names the my_info_fragment container but no loading
 * layout.
 */
package com.meltelix.agent.model.mine.edit;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "agent/detail", container = R.id.my_info_fragment)
public class MyInfoRequest extends AgentServerRequest {
	public long id;
}
