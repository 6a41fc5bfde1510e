/*
 * Carries a boxed seeId and a markConfirm string, using confirm_root_layout as the container named
 * in its annotation.
 */
package com.meltelix.agent.model.passenger.passengerRequest;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.confirm_root_layout, loading = R.layout.loading, path = "/customer/seeConfirm.action")
public class ConfirmLeadSeeRequest extends AgentServerRequest {

    public Integer seeId;
    public String markConfirm;

}
