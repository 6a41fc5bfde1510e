/*
 * Agent-server request that sends a mission type and count. Its RequestConfig annotation names a
 * mission-progress save path, and it inherits host, port and path from AgentServerRequest.
 */
package com.meltelix.agent.model.base;

import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/mission/saveMissionProcess.action")
public class UpdateDailyTaskStatusRequest extends AgentServerRequest {
    /**
     * 任务类型
     */
    public int missionType;

    /**
     * 任务实际完成数
     */
    public int missionStatus;
}
