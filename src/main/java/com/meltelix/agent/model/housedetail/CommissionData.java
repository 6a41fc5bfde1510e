/*
 * One commission plan of a sub-estate: product, commission mode id and text, content, and an
 * appointed time kept as a string.
 */
package com.meltelix.agent.model.housedetail;

public class CommissionData {
    public int id;
    public int subEstateId;
    public int productId;
    public String productName;
    public int commissionModeId;
    public String commissionMode;
    public String commissionContent;
    public String appointCommissionTime;
}
