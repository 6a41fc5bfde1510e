/*
 * A commission mode and its content, both as plain strings.
 */
package com.meltelix.agent.model.housedetail;

public class CommissionPlanData {
    public String commissionMode;
    public String commissionContent;
}
