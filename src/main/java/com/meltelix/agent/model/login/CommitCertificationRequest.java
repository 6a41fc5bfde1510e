/*
 * Certification upload to /agent/agentInfo/addAgentInfo.action: the ID-card name, image keys for
 * the ID card, business card and square and round head photos, plus company and store ids.
 */
package com.meltelix.agent.model.login;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.agent_certification_fragment, loading = R.layout.loading, path = "/agent/agentInfo/addAgentInfo.action")
public class CommitCertificationRequest extends AgentServerRequest {

    public String name;// 认证时用到身份证姓名

    public String idCardImgKey;// 身份证照
    public String bizCardImgKey;// 名片
    public String headRectImgKey;// 方形头像
    public String headRoundImgKey;// 圆形头像

    public int companyId;
    public int storeId;
}
