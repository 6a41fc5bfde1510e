/*
 * Request updating WeChat details: the QR image key, WeChat id and content URL, bound to the
 * my_wechat_fragment container and the loading layout.
 */
package com.meltelix.agent.model.mine.edit;

import com.meltelix.agent.R;
import com.meltelix.agent.model.AgentServerRequest;
import com.meltelix.framework.network.RequestConfig;

@RequestConfig(
		path = "/agent/myWeChat/editWeChatInfo.action",
		container = R.id.my_wechat_fragment, loading = R.layout.loading)
public class EditWechatRequest extends AgentServerRequest {
	public String weChatQRImgKey;
	public String weChatId;
	public String weChatContentUrl;
}
