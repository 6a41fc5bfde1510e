/*
 * Has the same fields, container and loading layout as AddPassengerRequest but names the edit path
 * instead of the add path. Its fields carry no comments, so the field comments in
 * AddPassengerRequest are the reference, and the two field lists should be kept in step whenever
 * either one changes.
 */
package com.meltelix.agent.model.passenger.passengerRequest;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.agent.model.passenger.CusRequireListEntity;
import com.meltelix.framework.network.RequestConfig;

import java.util.Date;
import java.util.List;

@RequestConfig(container = R.id.AddPassengerLayout, loading = R.layout.loading, path = "/customer/privateCustomer/edit.action")
public class PassengerDamandEditRequest extends AgentServerRequest {

    public   Integer id;
    public   String  name;
    public   Integer cusType;
    public   Integer level;
    public   String  mobile;
    public   Integer gender;
    public   Date    birthday;
    public   Integer source;
    public   List<CusRequireListEntity> customerRequirementList;
    public   String note;

}
