/*
 * List request with no fields of its own, aimed at the joined-community path in its annotation.
 */
package com.meltelix.agent.model.im;

import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path="community/communityJoined.action")
public class AllJoinedGroupRequest extends AgentServerListRequest{

}
