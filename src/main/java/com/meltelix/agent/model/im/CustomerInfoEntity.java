package com.meltelix.agent.model.im;

public class CustomerInfoEntity {
    public String customerId; //客户ID
    public String name; //姓名
    public String markName; //标注名称
    public String mobile; //电话号码
    /**
     * This is the customer's IM id, not the agent's.
     */
    public String cusImId; //客户环信ID
}
