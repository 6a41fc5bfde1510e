/*
 * Lists reward records, each with the customer's phone, the reward time and the agent's name and
 * phone; rewardTime is a java.util.Date, not a string.
 */
package com.meltelix.agent.model.mine;

import com.meltelix.agent.base.data.LFBaseResponse;

import java.util.Date;
import java.util.List;

public class MineClaimRecordResponse extends LFBaseResponse {
    public List<MineClaimRecordModel> data;

    public static class MineClaimRecordModel {
        public String cusMobile;
        public Date rewardTime;
        public String agentName;
        public String agentMobile;
    }

}
