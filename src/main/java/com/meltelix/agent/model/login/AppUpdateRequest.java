/*
 * Update-check request to baseInfo/updateCheck.action; os is fixed to "android", while the caller
 * fills in the current version and hotfixVersion.
 */
package com.meltelix.agent.model.login;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(container = R.id.main_container, loading = R.layout.loading, path = "baseInfo/updateCheck.action")
public class AppUpdateRequest extends AgentServerRequest {
    public String os = "android";
    public String version; // 当前版本x.y.z
    public String hotfixVersion;
}
