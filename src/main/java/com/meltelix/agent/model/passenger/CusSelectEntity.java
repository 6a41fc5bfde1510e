/*
 * Public-field holder for a name and mobile string, both null by default.
 */
package com.meltelix.agent.model.passenger;

public class CusSelectEntity {
    public String cusName; // 姓名
    public String cusMobile; // 电话
}
