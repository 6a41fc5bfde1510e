/*
 * Points a list request at the agent server by overriding the host, port and path of LFListRequest
 * with the agent-server constants from BuildEnv.
 */
package com.meltelix.agent.model;

import com.meltelix.agent.base.data.LFListRequest;
import com.meltelix.agent.common.BuildEnv;

public class AgentServerListRequest extends LFListRequest {

    @Override
    public String getHost() {
        // Same host constant as AgentServerRequest, so both request kinds reach one server.
        return BuildEnv.AGENT_SERVER_HOST;
    }

    @Override
    public int getPort() {
        return BuildEnv.AGENT_SERVER_PORT;
    }

    @Override
    public String getPath() {
        return BuildEnv.AGENT_SERVER_PATH;
    }
}
