/*
 * List response whose payload holds TransferAgentModel entries, each giving an agent's id, name
 * and phone.
 */
package com.meltelix.agent.model.mine.Invitationcode;

import com.meltelix.agent.base.data.LFListResponse;

import java.util.List;

/**
 * 可转出房源的经纪人列表
 */

public class AgentListForResTransferResponse extends LFListResponse {
	public List<TransferAgentModel> data;
}
