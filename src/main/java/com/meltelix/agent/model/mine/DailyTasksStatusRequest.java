/*
 * Declares no fields; it only adds the mission progress path to its list-request base.
 */
package com.meltelix.agent.model.mine;

import com.meltelix.agent.model.AgentServerListRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(path = "/mission/checkMissionProcess.action")
public class DailyTasksStatusRequest extends AgentServerListRequest {
}
