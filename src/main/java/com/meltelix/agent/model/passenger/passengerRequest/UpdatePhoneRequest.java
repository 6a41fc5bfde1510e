package com.meltelix.agent.model.passenger.passengerRequest;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * Completes the customer's mobile of a report whose number was sent hidden.
 */
@RequestConfig(loading = R.layout.loading, path = "/customer/report/updatePhone.action")
public class UpdatePhoneRequest extends AgentServerRequest {
    /**
     * Id of a report sent through BackupEstateRequest with a hidden mobile.
     */
    public Integer id;
    /**
     * The full number that replaces the hidden one.
     */
    public String mobile;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
