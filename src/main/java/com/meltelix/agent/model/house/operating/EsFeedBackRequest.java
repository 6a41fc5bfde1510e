/*
 * Sends estate problem feedback: the agent and city ids plus free-text estate name, address and
 * description, with loading shown over the feedback layout.
 */
package com.meltelix.agent.model.house.operating;

import com.meltelix.agent.R;
import com.meltelix.agent.model.HouseServerRequest;
import com.meltelix.framework.network.RequestConfig;

/**
 * 小区问题反馈
 */
@RequestConfig(path = "/common/estateProblemFeedback.action",
        loading = R.layout.loading,
        container = R.id.district_feedback_rl)
public class EsFeedBackRequest extends HouseServerRequest {
    public int agentId;
    public int cityId;
    public String estateName;
    public String estateAddress;
    public String estateDesc;
}
