/*
 * Points a single request at the house server by returning the house-server host, port and path
 * constants from BuildEnv in place of the LFBaseRequest values.
 */
package com.meltelix.agent.model;

import com.meltelix.agent.base.data.LFBaseRequest;
import com.meltelix.agent.common.BuildEnv;

public class HouseServerRequest extends LFBaseRequest {

    @Override
    public String getHost() {
        // Each override returns its constant unchanged, with no per-request variation.
        return BuildEnv.HOUSE_SERVER_HOST;
    }

    @Override
    public int getPort() {
        return BuildEnv.HOUSE_SERVER_PORT;
    }

    @Override
    public String getPath() {
        return BuildEnv.HOUSE_SERVER_PATH;
    }
}
