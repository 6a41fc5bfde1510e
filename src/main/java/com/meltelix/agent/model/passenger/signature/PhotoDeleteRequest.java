/*
 * Request extending AgentServerRequest that carries an imgKey string and a boxed Long agentId,
 * both null until set; its RequestConfig annotation gives only a path, with no container or
 * loading values.
 */
package com.meltelix.agent.model.passenger.signature;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/houseres/removePic")
public class PhotoDeleteRequest extends AgentServerRequest {

    private String imgKey;
    private Long agentId;

    public String getImgKey() {
        return imgKey;
    }

    public void setImgKey(String imgKey) {
        this.imgKey = imgKey;
    }

    public Long getAgentId() {
        return agentId;
    }

    public void setAgentId(Long agentId) {
        this.agentId = agentId;
    }
}
