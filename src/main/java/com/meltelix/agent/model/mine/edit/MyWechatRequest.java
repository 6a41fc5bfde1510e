/*
 * Declares no fields; the annotation binds the WeChat info path to the my_wechat_fragment
 * container it shares with EditWechatRequest.
 */
package com.meltelix.agent.model.mine.edit;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(
		path = "/agent/myWeChat/myWechatInfo.action",
		container = R.id.my_wechat_fragment, loading = R.layout.loading)
public class MyWechatRequest extends AgentServerRequest {
}
