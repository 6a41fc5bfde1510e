/*
 * Response listing one entry per daily mission, each pairing a mission type code with its
 * completion flag.
 */
package com.meltelix.agent.model.mine;

import com.meltelix.agent.base.data.LFBaseResponse;

import java.util.List;

public class DailyTasksStatusResponse extends LFBaseResponse {
    public List<DailyTasksStatusdModel> data;

    public static class DailyTasksStatusdModel {
        public int missionType;//当日任务类型 1-遛盘 2-好房独播 3-做客 4-直播
        public int missionStatus; // 1 已完成、0  未完成
    }
}
