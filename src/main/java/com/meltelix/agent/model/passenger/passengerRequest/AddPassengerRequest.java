/*
 * Request whose public fields carry a full customer record: id, name, type, level, mobile, gender,
 * birthday, source, requirement list and note. The boxed Integer fields and object references
 * start as null, so an unset field holds no value.
 */
package com.meltelix.agent.model.passenger.passengerRequest;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.agent.model.passenger.CusRequireListEntity;
import com.meltelix.framework.network.RequestConfig;

import java.util.Date;
import java.util.List;

/**
 * Shares its container and loading layout with PassengerDamandEditRequest, which has the same
 * fields and differs only in its path.
 */
@RequestConfig(container = R.id.AddPassengerLayout, loading = R.layout.loading, path = "/customer/privateCustomer/add.action")
public class AddPassengerRequest extends AgentServerRequest {

    /**客户id**/
    public   Integer id;
    /**客户名称**/
    public   String  name;
    /**客户类型**/
    public   Integer cusType;
    /**客户等级**/
    public   Integer level;
    /**客户手机号**/
    public   String  mobile;
    /**性别**/
    public   Integer gender;
    /**生日**/
    public   Date    birthday;
    /**来源渠道**/
    public   Integer source;
    /**客户需求列表**/
    public   List<CusRequireListEntity> customerRequirementList;
    /**备注**/
    public   String note;


}
