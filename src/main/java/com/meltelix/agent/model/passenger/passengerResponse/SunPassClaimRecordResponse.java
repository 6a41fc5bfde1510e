/*
 * Extends LFBaseResponse and carries a public list of SunPassClaimRecordModel rows.
 */
package com.meltelix.agent.model.passenger.passengerResponse;

import com.meltelix.agent.base.data.LFBaseResponse;

import java.util.Date;
import java.util.List;

/**
 * 合并领取记录
 */
public class SunPassClaimRecordResponse extends LFBaseResponse {

    public List<SunPassClaimRecordModel> data;

    /**
     * Static nested, so rows can be created without an outer response instance.
     */
    public static class SunPassClaimRecordModel {
        public Date claimTime; // 领取时间(毫秒)
        public String agentMobile;  // 领取经纪人的手机号
        public String agentName;    // 领取经纪人的姓名
        public String cusMobile;    // 客户手机号
    }
}
