/*
 * Treats only status 1 from EndpointResponse as success, so any other status counts as failure;
 * unknown JSON fields are skipped during parsing.
 */
package com.meltelix.agent.base.data;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.meltelix.framework.network.EndpointResponse;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LFBaseResponse extends EndpointResponse implements Serializable {

    @JsonIgnore
    public boolean succeeded() {
        return getStatus() == 1;
    }
}
