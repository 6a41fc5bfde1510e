/*
 * Report request body, filled field by field through setters. Its action path and loading layout
 * come from the RequestConfig annotation.
 */
package com.meltelix.agent.model.passenger.passengerRequest;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * Reports a customer (name and mobile, or a hidden mobile such as "138****5678") to a new-house
 * sub-estate.
 */
@RequestConfig(loading = R.layout.loading, path = "/customer/report/add.action")
public class BackupEstateRequest extends AgentServerRequest {
    public String name;
    public String mobile;
    /**
     * The id and name are sent together, so both should come from the same picked estate, such as
     * one SelectCooperationEsateListModel.
     */
    public int subEstateId;
    public String subEstateName;

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSubEstateId(int subEstateId) {
        this.subEstateId = subEstateId;
    }

    public void setSubEstateName(String subEstateName) {
        this.subEstateName = subEstateName;
    }
}
