/*
 * Points a single request at the agent server by returning the agent-server host, port and path
 * constants from BuildEnv in place of the LFBaseRequest values.
 */
package com.meltelix.agent.model;

import com.meltelix.agent.base.data.LFBaseRequest;
import com.meltelix.agent.common.BuildEnv;

public class AgentServerRequest extends LFBaseRequest {

    @Override
    public String getHost() {
        // UpdateDailyTaskStatusRequest extends this class and inherits these three overrides.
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
