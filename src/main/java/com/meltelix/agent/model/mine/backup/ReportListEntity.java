/*
 * Serializable report row; approval state and surplusNum are strings, while type, showEffective
 * and isScan are int codes.
 */
package com.meltelix.agent.model.mine.backup;

import java.io.Serializable;

public class ReportListEntity implements Serializable {
    public int ciId;
    public String cusName;
    public String cusPhone;
    public String dealTime;
    public String estateName;
    public String showApproveState;
    public String surplusNum;
    public int type;
    public int showEffective;
    public int isScan;
}
