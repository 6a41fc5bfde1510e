package com.meltelix.agent.model.passenger;

import java.io.Serializable;

/**
 * One new-house report (报备) of a customer: its estate, the customer, the approval state text,
 * the deal time and whether the showing QR code was scanned (isScan 1 yes, 2 no).
 */
public class NewHouseBackupModel implements Serializable {

    private Integer ciId;
    private String cusName;
    private String cusPhone;
    private String estateName;
    private String showApproveState;
    private String dealTime;
    /**
     * surplusNum is a String. StringUtil.toInt turns it into a number, giving 0 for empty or
     * non-numeric text.
     */
    private String surplusNum;
    /**
     * Boxed: null matches neither 1 nor 2, so handle it separately from both.
     */
    private Integer isScan;

    public Integer getCiId() {
        return ciId;
    }

    public String getCusName() {
        return cusName;
    }

    public String getCusPhone() {
        return cusPhone;
    }

    public String getEstateName() {
        return estateName;
    }

    public String getShowApproveState() {
        return showApproveState;
    }

    public String getDealTime() {
        return dealTime;
    }

    public String getSurplusNum() {
        return surplusNum;
    }

    public Integer getIsScan() {
        return isScan;
    }
}
