package com.meltelix.agent.model.mine.Invitationcode;

/**
 * 可转出房源的经纪人列表
 */

public class AgentListForResTransferData {
}
