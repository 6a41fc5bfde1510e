/*
 * Records a house viewing through /customer/houseSee/add.action. Unlike most requests here, it
 * extends AgentServerRequest rather than HouseServerRequest.
 */
package com.meltelix.agent.model.housedetail;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 添加看房记录
 */
@RequestConfig(path = "/customer/houseSee/add.action")
public class AddHouseSeeRequest extends AgentServerRequest {

    public int bizId;
    public int type;
    public String cusName;
    public String cusMobile;
    public String mark;
    public long seeTime;
    public int cityId;

}
