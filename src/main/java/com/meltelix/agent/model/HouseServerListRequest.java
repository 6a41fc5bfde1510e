/*
 * Points a list request at the house server by overriding the host, port and path of LFListRequest
 * with the house-server constants from BuildEnv.
 */
package com.meltelix.agent.model;

import com.meltelix.agent.base.data.LFListRequest;
import com.meltelix.agent.common.BuildEnv;

public class HouseServerListRequest extends LFListRequest {

    @Override
    public String getHost() {
        // Same host constant as HouseServerRequest, so both request kinds reach one server.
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
