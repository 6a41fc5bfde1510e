/*
 * Response that wraps a GetAgentDistrictData payload beside the LFBaseResponse fields.
 */
package com.meltelix.agent.model.multiplex;

import com.meltelix.agent.base.data.LFBaseResponse;

public class GetAgentDistrictResponse extends LFBaseResponse {
    public GetAgentDistrictData data;
}
