/*
 * Public-field holder for one customer's details and a list of requirement entries; boxed fields
 * and the list stay null until a caller sets them.
 */
package com.meltelix.agent.model.passenger;

import java.util.Date;
import java.util.List;

public class AddPassengerSourceModel {

    public Integer cusId;	// 客户id
    public String name;//	名字
    public String mobile;	// 手机号码
    public Integer gender;	// 性别
    public Integer level;	//意向级别
    public Date birthday;//		客户生日
    public Integer source;//	客户来源
    public Integer cusType;//	客户类型
    public List<CusRequireListEntity> cusRequireLists;
}
